/*
 * Drives the card payment panel from typed fields. Each typed handler stores its field, draws it
 * on the card and calls validate, which enables pay only when isValid holds and no payment is in
 * flight. init checks the order data first and then loads the address; without the address isValid
 * never passes. onPaymentClicked builds the request from the stored fields. Both payment outcomes
 * and each setup failure end in close, which logs and then closes the panel with a status code.
 * Log requests go out through registerLog and their results are ignored.
 */
package com.alsafen.vidalink.ui.dashboard.payment

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody
import com.alsafen.vidalink.model.domain.payment.address.AddressResponseBody
import com.alsafen.vidalink.model.domain.payment.address.AddressResponseData
import com.alsafen.vidalink.model.factory.payment.PaymentFactoryContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.CPFUtil
import com.alsafen.vidalink.utils.androidutils.MoneySymbolUtil
import com.alsafen.vidalink.utils.androidutils.executeRequest
import com.alsafen.vidalink.utils.creditCard.ValidatorCreditCardBrand
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import java.util.Calendar

/**
 * Credit card payment of a delivery order: the card drawn as it is typed, the pay button enabled
 * only for a complete card of an accepted brand, a due date not yet past, a CVV of the brand's
 * length, a name and a valid CPF. The order's address goes with the payment; the panel closes with
 * the payment's status code.
 */
class PaymentPresenter(
    private val mPaymentFactory: PaymentFactoryContract,
    private val mScheduler: SchedulerProvider,
    private val mLogFactory: LogFactoryContract
) : BasePresenter<PaymentContract.View>(), PaymentContract.Presenter {

    /**
     * Validator of the number as it is typed. validCard re-derives the brand from its cardNumber.
     */
    private var mCard: ValidatorCreditCardBrand? = null
    /**
     * The trimmed name. It is sent in the case it was typed but drawn in uppercase.
     */
    private var mName = ""
    /**
     * Raw MM/YY text from the field. It is parsed only after isDueDateValid passes.
     */
    private var mDueDate = ""
    private var mCvv = ""
    private var mCpf = ""
    private var mAddress: AddressResponseData? = null
    /**
     * True from sending the payment until its result or error arrives. While true it blocks a
     * second submit and keeps the button disabled.
     */
    private var mProcessing = false

    override fun init() {
        val view = mView ?: return
        // Disabled first, so nothing can be submitted before the order and address checks finish.
        view.disableSaveButton()
        val nsuId = view.getNsuId()
        val addressId = view.getAddressId()
        val totalValue = view.getTotalValue()
        // Any missing or non-positive id or total closes the screen at once with
        // STATUS_INVALID_ORDER.
        if (nsuId == null || nsuId <= 0 || addressId == null || addressId <= 0 || totalValue == null || totalValue <= 0.0) {
            close(STATUS_INVALID_ORDER, R.string.error_with_data_to_open_payment_screen, "Dados do pedido inválidos")
            return
        }
        view.setValueToButton(MoneySymbolUtil.prepareMoneyToShow(totalValue))
        registerLog(nsuId, LOG_OPEN, "Tela de pagamento aberta")

        // isValid requires the address, so the button cannot enable until this load succeeds.
        mPaymentFactory.getAddress(addressId).executeRequest(mScheduler, object : SingleObserver<AddressResponseBody> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: AddressResponseBody) {
                // A response without data is handled like a failed request, closing with
                // STATUS_INVALID_ADDRESS.
                if (t.data == null) {
                    close(STATUS_INVALID_ADDRESS, R.string.invalid_address_please_try_again, "Endereço $addressId sem dados")
                } else {
                    mAddress = t.data
                    // Runs in case the fields were already complete before the address arrived.
                    validate()
                }
            }

            override fun onError(e: Throwable) {
                close(STATUS_INVALID_ADDRESS, R.string.invalid_address_please_try_again, "Erro ao buscar o endereço $addressId")
            }
        })
    }

    override fun onCardNumberTyped(value: ValidatorCreditCardBrand?) {
        val view = mView ?: return
        mCard = value
        val number = value?.cardNumber.orEmpty()
        if (number.isEmpty()) {
            view.reloadCreditCardNumber()
            view.hideBanner()
        } else {
            // A non-empty number means value is non-null here, which the !! relies on.
            view.setCreditCardNumber(value!!.getNumberWithSpaces(number))
            val banner = value.getFlagByCardId()
            // An unknown brand hides the banner but still sets a CVV length from value.
            if (banner != null) view.showCardBanner(banner.imgId) else view.hideBanner()
            view.setCvvLength(value.getMaxCvvLength())
        }
        validate()
    }

    override fun onCardNameTyped(value: String?) {
        val view = mView ?: return
        mName = value.orEmpty().trim()
        if (mName.isEmpty()) view.reloadCreditCardName() else view.setCreditCardName(mName.uppercase())
        validate()
    }

    override fun onDueDateNameTyped(value: String?) {
        val view = mView ?: return
        mDueDate = value.orEmpty()
        if (mDueDate.isEmpty()) view.reloadCreditCardDueDate() else view.setCreditCardDueDate(mDueDate)
        // The date error shows only once all five characters are typed, never for a partial date.
        if (mDueDate.length == DUE_DATE_LENGTH && !isDueDateValid()) view.showDateError()
        validate()
    }

    override fun onErasedDueDate() {
        mDueDate = ""
        mView?.reloadCreditCardDueDate()
        validate()
    }

    override fun onCvvTyped(value: String?) {
        val view = mView ?: return
        mCvv = value.orEmpty()
        if (mCvv.isEmpty()) view.reloadCreditCardCvv() else view.setCreditCardCvv(mCvv)
        validate()
    }

    override fun onCpfTyped(value: String?) {
        mCpf = value.orEmpty()
        // Checked only at the full masked length of 14 characters (11 digits plus dots and a
        // dash), so partial input shows no error.
        if (mCpf.length == CPF_MASKED_LENGTH && !CPFUtil.myValidateCPF(mCpf)) mView?.showCpfError()
        validate()
    }

    override fun onCardNumberChangeFocus(isOnFocus: Boolean) {
        if (isOnFocus) mView?.flipCardToFrontIfNeed()
    }

    override fun onCardNameChangeFocus(isOnFocus: Boolean) {
        if (isOnFocus) mView?.flipCardToFrontIfNeed()
    }

    override fun onDueDateChangeFocus(isOnFocus: Boolean) {
        if (isOnFocus) mView?.flipCardToFrontIfNeed()
    }

    /** The CVV is on the back of the card. */
    override fun onCvvChangeFocus(isOnFocus: Boolean) {
        if (isOnFocus) mView?.flipCardToBackIfNeed() else mView?.flipCardToFrontIfNeed()
    }

    override fun keyboardChangeVisibility(isOpen: Boolean) {
        if (isOpen) mView?.hideFieldsWithKeyboardOpened() else mView?.showFieldsWithKeyboardClosed()
    }

    /**
     * The complete number with an accepted brand. A number of a brand the payment service does
     * not take counts as invalid.
     */
    private fun validCard(): ValidatorCreditCardBrand? {
        val number = mCard?.cardNumber ?: return null
        // The brand comes from a fresh validator built on the complete number, not from the one
        // built while typing.
        val card = ValidatorCreditCardBrand().apply { setIdByCompleteNumber(number) }
        // Any brand outside apiBrandsValid gives null, which also keeps the pay button disabled.
        return card.takeIf { it.id in it.apiBrandsValid }
    }

    /** MM/YY with a month of 1 to 12, not before the current month. */
    private fun isDueDateValid(): Boolean {
        // Requires exactly five characters with a slash at index 2.
        if (mDueDate.length != DUE_DATE_LENGTH || mDueDate[2] != '/') return false
        val month = mDueDate.substring(0, 2).toIntOrNull() ?: return false
        val year = mDueDate.substring(3).toIntOrNull() ?: return false
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        // The two-digit year is read as a year in the 2000s.
        val fullYear = 2000 + year
        val currentMonth = now.get(Calendar.MONTH) + 1
        // Any month of a later year passes. In the current year the current month itself still
        // passes, so a card stays valid through its expiry month.
        return fullYear > now.get(Calendar.YEAR) || (fullYear == now.get(Calendar.YEAR) && month >= currentMonth)
    }

    private fun isValid(): Boolean {
        val card = validCard() ?: return false
        // The CVV must have exactly the brand's maximum length; a shorter one fails.
        return mName.isNotEmpty() && isDueDateValid() && mCvv.length == card.getMaxCvvLength() &&
            CPFUtil.myValidateCPF(mCpf) && mAddress != null
    }

    private fun validate() {
        val view = mView ?: return
        // Runs after every field change and after the address arrives, so the button follows the
        // latest state.
        if (!mProcessing && isValid()) view.enableSaveButton() else view.disableSaveButton()
    }

    override fun onPaymentClicked(isKeyboardClick: Boolean) {
        val view = mView ?: return
        // A tap while a payment is in flight is ignored.
        if (mProcessing) return
        if (!isValid()) {
            // Done on the keyboard with the form still incomplete points at what is wrong.
            if (isKeyboardClick) {
                if (mDueDate.isNotEmpty() && !isDueDateValid()) view.showDateError()
                if (mCpf.isNotEmpty() && !CPFUtil.myValidateCPF(mCpf)) view.showCpfError()
            }
            return
        }
        // Card and address cannot be missing once isValid passed. nsuId and total are read again
        // from the view.
        val card = validCard() ?: return
        val address = mAddress ?: return
        val nsuId = view.getNsuId() ?: return
        val totalValue = view.getTotalValue() ?: return
        // Set before the request, so repeated taps return early and validate keeps the button off.
        mProcessing = true
        view.onProcessPayment()

        val body = RegisterPaymentDNEBody(
            idEmpresa = VidalinkSession.customer?.customerId?.id.orEmpty(),
            nPedido = nsuId.toString(),
            nomeCliente = mName,
            endereco = address.street.orEmpty(),
            number = address.number.orEmpty(),
            complemento = address.complement.orEmpty(),
            cidade = address.city.orEmpty(),
            uf = address.state.orEmpty(),
            cep = address.zipCode.orEmpty(),
            cpf = CPFUtil.clean(mCpf),
            bandeiraCartao = brandName(card.id),
            nCartao = card.cardNumber.orEmpty().replace(" ", ""),
            validadeMes = mDueDate.substring(0, 2).toInt(),
            validadeAno = 2000 + mDueDate.substring(3).toInt(),
            codSeguranca = mCvv,
            valorTransacao = totalValue,
            nParcelas = 1,
            guardaCartao = false
        )
        // Only the brand and the last four digits of the number go into the log.
        registerLog(nsuId, LOG_REQUEST, "Pagamento enviado: ${body.bandeiraCartao} final ${body.nCartao.takeLast(4)}")

        mPaymentFactory.registerPayment(body).executeRequest(mScheduler, object : SingleObserver<RegisterPaymentResponseBody> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: RegisterPaymentResponseBody) {
                // Cleared before close on both outcomes.
                mProcessing = false
                // A missing status is treated as the service's system error.
                val status = t.codStatus ?: RegisterPaymentResponseBody.REPROVED_SYSTEM_ERROR
                // An approved status closes with no toast. One reproved status shows the
                // invalid-card message, and any other code shows the generic one.
                val message = when (status) {
                    RegisterPaymentResponseBody.APPROVED_STATUS -> null
                    RegisterPaymentResponseBody.REPROVED_CIELO_ERROR -> R.string.error_credit_card_invalid
                    else -> R.string.something_unexpected_happened_please_try_again
                }
                close(status, message, "Pagamento $status: ${t.returnCode} ${t.returnMessage}")
            }

            override fun onError(e: Throwable) {
                mProcessing = false
                // A timeout closes with STATUS_TIMEOUT, and any other failure closes with the
                // service's system-error code.
                if (e is SocketTimeoutException) {
                    close(STATUS_TIMEOUT, R.string.something_unexpected_happened_please_try_again, "Tempo esgotado no pagamento")
                } else {
                    close(RegisterPaymentResponseBody.REPROVED_SYSTEM_ERROR, R.string.something_unexpected_happened_please_try_again,
                        "Erro no pagamento: ${e.message}")
                }
            }
        })
    }

    /** The name of the brand for the payment service; only accepted brands reach here. */
    private fun brandName(id: Int): String = when (id) {
        // Any id other than the four listed is sent as elo.
        ValidatorCreditCardBrand.VISA -> "visa"
        ValidatorCreditCardBrand.MASTERCARD -> "master"
        ValidatorCreditCardBrand.AMERICAN_EXPRESS -> "amex"
        ValidatorCreditCardBrand.HIPERCARD -> "hipercard"
        else -> "elo"
    }

    private fun close(status: Int, messageId: Int?, log: String) {
        val view = mView ?: return
        // The result is logged even when the panel is no longer on screen. Only the toast and the
        // close are skipped then.
        registerLog(view.getNsuId(), LOG_RESULT, log)
        if (!view.isOnScreen()) return
        // A null messageId, as for an approved payment, closes without a toast.
        messageId?.let { view.showLongToast(it) }
        view.closePopUpWithStatus(status)
    }

    private fun registerLog(nsuId: Int?, type: String, message: String) {
        // The log request is tracked with the presenter's other disposables.
        mLogFactory.registerPaymentLog(message, nsuId, type).executeRequest(mScheduler, object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The log is a record only: its outcome changes nothing on the screen.
            override fun onComplete() {}

            override fun onError(e: Throwable) {}
        })
    }

    companion object {
        /** Codes the panel closes with besides the payment service's own (1 approved, 2 declined, 3 error). */
        const val STATUS_INVALID_ADDRESS = -2
        const val STATUS_TIMEOUT = -3
        const val STATUS_INVALID_ORDER = -4

        /**
         * The length of the MM/YY text.
         */
        private const val DUE_DATE_LENGTH = 5
        private const val CPF_MASKED_LENGTH = 14

        /**
         * Type tags for registerLog: screen opened, payment sent, and result.
         */
        const val LOG_OPEN = "open"
        const val LOG_REQUEST = "request"
        const val LOG_RESULT = "result"
    }
}
