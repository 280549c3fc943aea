/*
 * Backs the Facebook page creation flow: it holds a page draft in facebookPage, checks picked
 * images and sends the finished draft to the BFF. loadFromBees builds a draft prefilled from the
 * configured user, and updateHeader and updateIcon change the draft that is held.
 * isCoverResolutionValid and isFileSizeValid check a picked image Uri. createPage turns the
 * draft's image Uris into files and sends them with the Facebook user id, token, name and phone,
 * then reports the outcome through the caller's callback.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.data.model.socialmedia.BeesUser
import com.dranero.multiplier.multiplier.data.model.socialmedia.CreatePageResponse
import com.dranero.multiplier.multiplier.data.model.socialmedia.PageCreation
import com.dranero.multiplier.multiplier.extentions.accessFile
import com.dranero.multiplier.multiplier.extentions.isError
import com.dranero.multiplier.multiplier.repository.http.socialmedia.BffApi
import com.dranero.multiplier.multiplier.repository.http.socialmedia.FacebookService
import com.facebook.AccessToken
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileDescriptor

@Instrumented
class PageCreationViewModel(
    val bffApi: BffApi,
    val trackManager: TrackManager,
    val facebookService: FacebookService
) : ViewModel() {

    /**
     * Read once when the view model is built; loadFromBees uses this copy, while createPage reads
     * the configuration again.
     */
    private val beesUser: BeesUser = MultiplierProgram.configuration.beesUser

    val facebookPage by lazy { MutableLiveData<PageCreation>() }

    /**
     * The callback gets null when the call fails without a response, and otherwise gets the parsed
     * body, which Retrofit leaves null for error responses; errors are tracked before the callback
     * runs.
     */
    fun createPage(context: Context?, pageModel: PageCreation, callback: (CreatePageResponse?) -> Unit) {

        // icon and header hold Uri strings; when one is missing, its file and its multipart part
        // stay null.
        val profileImage: File? = pageModel.icon?.let {
            Uri.parse(it).accessFile(context, "profile_picture.jpeg")
        }

        val coverImage: File? = pageModel.header?.let {
            Uri.parse(it).accessFile(context, "cover_photo.jpeg")
        }

        val stringMediaType = "text/plain".toMediaTypeOrNull()
        val jpegMediaType = "image/jpeg".toMediaTypeOrNull()

        // The Facebook user id and token come from the current Facebook login, while operatorId
        // identifies the configured user to the BFF.
        val accessToken: AccessToken = AccessToken.getCurrentAccessToken()
        val userId: String = accessToken.userId
        val operatorId: String = MultiplierProgram.configuration.beesUser.id


        // Images go as image/jpeg file parts under the form names profilePicture and coverPhoto;
        // the four text values go as text/plain bodies.
        bffApi.createPage(
            operatorId,
            profileImage?.asRequestBody(jpegMediaType)?.let {
                MultipartBody.Part.createFormData(
                    name = "profilePicture",
                    filename = "profilePicture.jpg",
                    body = it
                )
            },
            coverImage?.asRequestBody(jpegMediaType)?.let {
                MultipartBody.Part.createFormData(
                    name = "coverPhoto",
                    filename = "coverPhoto.jpg",
                    body = it
                )
            },
            userId.toRequestBody(stringMediaType),
            accessToken.token.toRequestBody(stringMediaType),
            pageModel.name.toRequestBody(stringMediaType),
            pageModel.phone.toRequestBody(stringMediaType)
        ).enqueue(object : Callback<CreatePageResponse> {
            override fun onFailure(call: Call<CreatePageResponse>, t: Throwable) {
                trackManager.trackPageCreationFailed(t.localizedMessage)
                callback(null)
            }

            override fun onResponse(
                call: Call<CreatePageResponse>,
                response: Response<CreatePageResponse>
            ) {
                if (response.isError())
                    trackManager.trackPageCreationError(
                        response.code(),
                        "${response.errorBody()}"
                    )

                callback(response.body())
            }
        })
    }

    /**
     * Decodes the whole image behind the Uri and accepts it only if it is at least 400 pixels wide
     * and 150 pixels high, so 800 by 100 fails on height.
     */
    fun isCoverResolutionValid(uri: Uri, context: Context?): Boolean {
        val parcelFileDescriptor: ParcelFileDescriptor? =
            context?.contentResolver?.openFileDescriptor(uri, "r")
        val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
        val image: Bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor?.close()
        return image.width >= 400 && image.height >= 150
    }

    fun isFileSizeValid(uri: Uri, context: Context?): Boolean {
        val cursor: Cursor? = context?.contentResolver?.query(
            uri, null,
            null, null, null
        )
        // A null context or a null cursor ends here with false.
        val index: Int = cursor?.getColumnIndex(OpenableColumns.SIZE) ?: return false

        cursor.moveToFirst()
        // The limit below is 5 * 1024 * 1024 = 5,242,880 bytes, so a file of exactly that size
        // passes and one byte more fails.
        val size = cursor.getLong(index)
        cursor.close()

        // Files larger than 5 MB are rejected
        return size <= 5 * 1024 * 1024
    }

    /**
     * Prefills a draft with the configured user's name, address and phone; the first argument is
     * an empty string and the last two are null.
     */
    fun loadFromBees() = PageCreation(
        "",
        beesUser.name,
        beesUser.address,
        beesUser.phone,
        null,
        null
    )

    /**
     * Changes the held draft in place and sets it again so observers are notified, and does
     * nothing when no draft is held; updateIcon works the same way for the icon.
     */
    fun updateHeader(header: String) {
        val updatedValue = facebookPage.value
        if (updatedValue != null) {
            updatedValue.header = header
            facebookPage.value = updatedValue
        }
    }

    fun updateIcon(icon: String) {
        val updatedValue = facebookPage.value
        if (updatedValue != null) {
            updatedValue.icon = icon
            facebookPage.value = updatedValue
        }
    }
}
