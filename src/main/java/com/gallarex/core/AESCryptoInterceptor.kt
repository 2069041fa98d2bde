/*
 * OkHttp interceptor that sends every request body as encrypted plain text and turns every
 * non-empty successful response body back into JSON, using the shared AES instance.
 */
package com.gallarex.core

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import javax.inject.Inject

class AESCryptoInterceptor @Inject constructor(private val aes: AES) : Interceptor {

    companion object {
        private val TEXT = MediaType.parse("text/plain; charset=utf-8")
        private val JSON = MediaType.parse("application/json; charset=utf-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only requests with a body are touched. The body is copied into a buffer, encrypted as
        // one string and sent as text/plain, keeping the method and headers. A body with no
        // content is still encrypted, so the server receives an IV and one padding block.
        request.body()?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            request = request.newBuilder()
                    .method(request.method(), RequestBody.create(TEXT, aes.encrypt(buffer.readUtf8())))
                    .build()
        }
        val response = chain.proceed(request)
        val body = response.body()
        // Error and bodiless responses pass through untouched, so callers see the server's raw
        // error body.
        if (!response.isSuccessful || body == null) return response
        // string() reads the whole body and closes it, which is why a new body has to replace it
        // below.
        val text = body.string()
        // An empty body keeps its original type because there is nothing to decrypt; any other
        // body is decrypted and labelled JSON whatever type the server declared.
        val plain = if (text.isEmpty()) ResponseBody.create(body.contentType(), text)
        else ResponseBody.create(JSON, aes.decrypt(text))
        return response.newBuilder().body(plain).build()
    }
}
