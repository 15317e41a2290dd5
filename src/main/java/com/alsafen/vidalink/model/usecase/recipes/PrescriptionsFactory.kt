/*
 * Bridges the app's prescription models and the API helper. Each network method reads the bearer
 * token from the data helper, and the stored customer where needed, then returns the API helper's
 * Single without transforming it. postRecipe converts a NewRecipeBody into a PostRecipeBody,
 * filling in customer and phone data. sendImages uploads local picture or PDF files for a given
 * info id. fetchPrescriptionFiles issues one image lookup per file name and joins the results with
 * zip. The only state held is the four injected helpers.
 */
package com.alsafen.vidalink.model.usecase.recipes

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeBody
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.newRecipe.info.PostRecipeBody
import com.alsafen.vidalink.model.domain.newRecipe.info.PostRecipeResponseBody
import com.alsafen.vidalink.model.domain.recipes.Files
import com.alsafen.vidalink.model.domain.recipes.ImageRecipeResponseBody
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.model.domain.recipes.PrescriptionTabs
import com.alsafen.vidalink.model.domain.recipes.RecipesResponse
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.utils.androidutils.fileUpload.FileUploaderModel

import io.reactivex.Single

import java.io.File
import java.text.SimpleDateFormat

import okhttp3.MultipartBody
import okhttp3.RequestBody

class PrescriptionsFactory(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract,
    private val mPreferences: IPreferencesFactory,
    private val mFirebaseDataHelper: FirebaseDataHelperContract
) : PrescriptionsFactoryContract {

    override fun fetchPrescriptions(
        pageNumber: Int,
        prescriptionStatus: PrescriptionTabs,
        dependentSocialIdFilter: List<String>?,
        pageSize: Int,
    ): Single<RecipesResponse> {
        val bearerToken = mDataHelper.bearerToken
        val customer = mDataHelper.getCustomer()

        // The expiry window from the Firebase helper is sent for every tab except ANALYSING, which
        // gets null.
        return mApiHelper.getRecipes(
            bearerToken,
            customer?.cardNumber,
            pageNumber,
            prescriptionStatus,
            dependentSocialIdFilter,
            pageSize,
            if (prescriptionStatus != PrescriptionTabs.ANALYSING) mFirebaseDataHelper.expiredDisplayDays else null
        )
    }

    override fun postRecipe(newRecipe: NewRecipeBody): Single<PostRecipeResponseBody> {
        val body = createPostRecipeBody(newRecipe)
        val customer = mDataHelper.getCustomer()
        val bearerToken = mDataHelper.bearerToken
        // The stored phone must be at least two characters long. For "11912345678", ddd becomes
        // "11" and phoneNumber becomes "912345678". A shorter string makes substring throw, and a
        // null phone leaves both fields null.
        val phone = mPreferences.getPhone()
        body.apply {
            this.customerId = customer?.customerId?.id
            this.clientGroup = customer?.customerId?.clientGroup
            // First two digits are the area code, the rest is the number
            this.ddd = phone?.substring(0, 2)
            this.phoneNumber = phone?.substring(2, phone.length)
        }

        return mApiHelper.postRecipe(bearerToken, body)
    }

    /**
     * Copies the prescription fields from the app model into the API body. The name, social id and
     * card number are copied only when a customer is attached.
     */
    private fun createPostRecipeBody(newRecipe: NewRecipeBody): PostRecipeBody {
        val body = PostRecipeBody()
        body.prescriptionName = newRecipe.name
        newRecipe.customer?.let {
            body.apply {
                this.userName = it.name
                this.socialId = it.socialId
                this.cardNumber = it.cardNumber
            }
        }
        // Only medicine names are sent, in list order.
        body.products = newRecipe.medicines.map { it.name }
        body.imageCount = newRecipe.imageCount
        // Reformats a day/month/year string as year-month-day with a zero time and no zone. A null
        // date gives null. On a parse failure the assignment is skipped, and the field keeps
        // whatever the constructor set.
        try {
            body.prescriptionDate =
                newRecipe.date?.let { date ->
                    SimpleDateFormat("dd/MM/yyyy")
                        .parse(date)
                        ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(it) }
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // A null council stays null. Otherwise toInt runs outside the try block, so any exception
        // it raises escapes postRecipe.
        body.regionalCouncil = newRecipe.regionalCouncil?.toInt()
        body.stateRegionalCouncil = newRecipe.stateRegionalCouncil
        body.regionalCouncilType = newRecipe.regionalCouncilType
        return body
    }

    /**
     * Builds one multipart part named "file" for each picture whose local file still exists.
     * Missing files are skipped without error, so the upload can carry fewer parts than pictures,
     * or none.
     */
    override fun sendImages(images: List<NewRecipePicture>, infoId: String): Single<DefaultResponseBody> {
        val fileList = mutableListOf<MultipartBody.Part>()
        images.forEach {
            File(it.pathPicture).apply {
                if (exists()) {
                    // PDFs and other files are built by different FileUploaderModel helpers.
                    when (it.isPdf) {
                        true -> fileList.add(FileUploaderModel.preparePdfFilePart("file", this))
                        else -> fileList.add(FileUploaderModel.prepareFilePart("file", this))
                    }
                }
            }
        }

        // A text part keyed "file" is sent alongside the file parts as the request map.
        val fileDescription: RequestBody = FileUploaderModel.createPartFromString("file")
        val descriptionMap: HashMap<String, RequestBody> = HashMap()
        descriptionMap["file"] = fileDescription

        return mApiHelper.sendImages(
            bearerToken = mDataHelper.bearerToken,
            infoId = infoId,
            multipart = fileList,
            requestMap = descriptionMap
        )
    }

    override fun getImages(fileName: String): Single<ImageRecipeResponseBody> {
        return mApiHelper.getImages(mDataHelper.bearerToken, fileName)
    }

    /**
     * Entries without a file name are dropped, so the result can be shorter than the input. If any
     * lookup fails, the combined Single fails. With no lookups at all, RxJava's zip signals
     * NoSuchElementException instead of an empty list.
     */
    override fun fetchPrescriptionFiles(files: List<Files>): Single<List<PrescriptionFile>> {
        val requests: MutableList<Single<ImageRecipeResponseBody>> = mutableListOf()
        files.forEach {
            val urlPrescription = it.fileName
            if (urlPrescription != null) {
                requests.add(
                    mApiHelper.getImages(mDataHelper.bearerToken, urlPrescription)
                )
            }
        }

        // Keeps the first file of each response that has a URL
        val result: Single<List<PrescriptionFile>> = Single.zip(requests) { result ->
            val listUrl = mutableListOf<PrescriptionFile>()
            // zip hands the responses over as an untyped array in request order, hence the cast
            // below.
            result.forEach { response ->
                if (response != null) {
                    val body = response as ImageRecipeResponseBody
                    // Any further files in a response's data are ignored.
                    body.data?.firstOrNull()?.let { file ->
                        if (file.fileUrl != null) {
                            listUrl.add(file)
                        }
                    }
                }
            }
            return@zip listUrl
        }
        return result
    }

    /**
     * Checks the local file system only; no network call is made.
     */
    override fun verifyIfFileExists(path: String): Boolean {
        return File(path).exists()
    }

    companion object {
        /**
         * Page size that PrescriptionsFactoryContract.fetchPrescriptions uses when the caller
         * passes none.
         */
        const val DEFAULT_PAGE_SIZE = 10
    }
}
