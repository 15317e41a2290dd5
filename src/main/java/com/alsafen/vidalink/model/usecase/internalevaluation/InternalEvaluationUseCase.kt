/*
 * Counts app starts and feature accesses, saves those counts as JSON in preferences, and compares
 * them with rules that are also read as JSON from preferences. Both the counts and the rules are
 * parsed into InternalEvaluationRules. registerEnterLog and registerLocal raise the counts and
 * save them. registerLocal and the public verify method then run the private check, which writes a
 * message into the show flag in preferences when a threshold is reached. Callers read that flag
 * back through the public verify method, so counts must be registered before that call for them to
 * count.
 */
package com.alsafen.vidalink.model.usecase.internalevaluation

import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.FeatureEvaluation
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationRules
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.google.gson.Gson

class InternalEvaluationUseCase(
        private val mPreferences: IPreferencesFactory
) : InternalEvaluationUseCaseContract {

    /**
     * Prefixes for the message stored as the show flag; each is followed by the count that
     * triggered it.
     */
    companion object {
        private const val QUANTITY_OF_ACCESS_APP = "Número de acessos ao app: "
        private const val QUANTITY_OF_ACCESS_FEATURE = "Número de acessos na feature: "
        private const val TOTAL_ACCESS_LIMIT_ON_FEATURES = "Número máximo de acesso em todas as features: "
    }

    /**
     * Only counts the start and runs no check, so a reached app-start threshold is noticed on the
     * next registerLocal or public verify call.
     */
    override fun registerEnterLog() {
        val internalEvaluationAmount = getInternalEvaluationAmount()
        internalEvaluationAmount.totalAmountUserAppStart = internalEvaluationAmount.totalAmountUserAppStart.plus(1)

        mPreferences.setInternalEvaluationAmount(Gson().toJson(internalEvaluationAmount))
    }

    override fun registerLocal(featureName: String) {
        //get rules
        val internalEvaluationRule = Gson().fromJson(mPreferences.getInternalEvaluationRules(), InternalEvaluationRules::class.java)

        //get amount
        val internalEvaluationAmount = getInternalEvaluationAmount()
        // The prefix increment raises the field and assigns the new value back, so the total rises
        // by exactly one.
        internalEvaluationAmount.totalAmountFeatureAccessed = ++internalEvaluationAmount.totalAmountFeatureAccessed

        var haveInfo = false
        // Every entry with a matching name is raised, so if the stored list held duplicate names,
        // each of them would rise.
        internalEvaluationAmount.features?.forEach {
            if (it.name == featureName) {
                val amount = it.amount
                it.amount = amount.plus(1)
                haveInfo = true
            }
        }

        if (!haveInfo) {
            // A null list must be created before the add below, which the non-null assertion
            // relies on.
            if (internalEvaluationAmount.features.isNullOrEmpty()) {
                internalEvaluationAmount.features = mutableListOf()
            }
            // A feature seen for the first time starts at one access and enabled.
            internalEvaluationAmount.features!!.add(FeatureEvaluation(featureName, 1, isEnable = true))
        }

        mPreferences.setInternalEvaluationAmount(Gson().toJson(internalEvaluationAmount))

        // The counts are saved before the check, and the check may save them again when it resets
        // or raises them.
        verifyIfNeedShowInternalEvaluation(internalEvaluationAmount, internalEvaluationRule)
    }

    private fun getInternalEvaluationAmount(): InternalEvaluationRules {
        // When the stored string parses to null, a default-constructed object is used instead.
        return Gson().fromJson(mPreferences.getInternalEvaluationAmount(), InternalEvaluationRules::class.java)
                ?: InternalEvaluationRules()
    }

    override fun verifyIfNeedShowInternalEvaluation(): String {
        // Rules are parsed fresh on each call, and a null result skips every check in the private
        // method.
        val internalEvaluationRule = Gson().fromJson(mPreferences.getInternalEvaluationRules(), InternalEvaluationRules::class.java)
        verifyIfNeedShowInternalEvaluation(getInternalEvaluationAmount(), internalEvaluationRule)

        return mPreferences.getIfNeedShowInternalEvaluation()
    }

    /**
     * Checks run in order: app starts, then total feature accesses, then per-feature counts. The
     * first two end the check early when they fire.
     */
    private fun verifyIfNeedShowInternalEvaluation(internalEvaluationAmount: InternalEvaluationRules, internalEvaluationRule: InternalEvaluationRules?) {
        internalEvaluationRule?.let { rule ->
            //app start count reached the rule
            if (internalEvaluationAmount.totalAmountUserAppStart == rule.totalAmountUserAppStart) {
                mPreferences.setNeedShowInternalEvaluation(QUANTITY_OF_ACCESS_APP + internalEvaluationAmount.totalAmountUserAppStart)
                // Raising the count past the rule value keeps this equality from firing again;
                // with a rule of 5, a count of 5 stores "Número de acessos ao app: 5" and then
                // saves 6.
                internalEvaluationAmount.totalAmountUserAppStart = internalEvaluationAmount.totalAmountUserAppStart.plus(1)

                mPreferences.setInternalEvaluationAmount(Gson().toJson(internalEvaluationAmount))
                return@let
            }

            //if features
            if (internalEvaluationAmount.totalAmountFeatureAccessed >= rule.totalAmountFeatureAccessed) {
                mPreferences.setNeedShowInternalEvaluation(TOTAL_ACCESS_LIMIT_ON_FEATURES + internalEvaluationAmount.totalAmountFeatureAccessed)

                // Feature counts are zeroed here, but the app-start count is kept.
                cleanInternalAmounts(internalEvaluationAmount)
                return@let
            }

            var needToUpdateAmounts = false
            internalEvaluationAmount.features?.forEach { amountFeature ->
                rule.features?.forEach { ruleFeature ->
                    if (amountFeature.name == ruleFeature.name) {
                        // Counts for features the rules disable are zeroed and marked off, so they
                        // never reach a threshold in the loop below.
                        if (!ruleFeature.isEnable && amountFeature.amount > 0) { //reset features disabled by the rules
                            amountFeature.amount = 0
                            amountFeature.isEnable = false
                            needToUpdateAmounts = true
                        }
                    }
                }
            }

            if (needToUpdateAmounts) {
                mPreferences.setInternalEvaluationAmount(Gson().toJson(internalEvaluationAmount))
            }

            internalEvaluationAmount.features?.forEach { amountFeature ->
                rule.features?.forEach { ruleFeature ->
                    if (amountFeature.name == ruleFeature.name) {
                        // Example: with a rule amount of 3 for an enabled feature, the third
                        // registerLocal for it gives 3 ≥ 3, so the message is stored and all
                        // counts are reset. After a reset the remaining features hold zero, so
                        // they match here only if their rule amount is zero or less.
                        if (ruleFeature.isEnable && amountFeature.amount >= ruleFeature.amount) {
                            mPreferences.setNeedShowInternalEvaluation("$QUANTITY_OF_ACCESS_FEATURE${amountFeature.name} ${amountFeature.amount}")

                            cleanInternalAmounts(internalEvaluationAmount)
                        }
                    }
                }
            }
        }
    }

    /**
     * Zeroes the total and every per-feature count and saves them, leaving the app-start count and
     * the enabled flags unchanged.
     */
    private fun cleanInternalAmounts(internalEvaluationAmount: InternalEvaluationRules) {
        internalEvaluationAmount.totalAmountFeatureAccessed = 0
        internalEvaluationAmount.features?.forEach { featureEvaluation ->
            featureEvaluation.amount = 0
        }
        mPreferences.setInternalEvaluationAmount(Gson().toJson(internalEvaluationAmount))
    }
}
