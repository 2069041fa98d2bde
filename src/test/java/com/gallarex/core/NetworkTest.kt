/*
 * Checks, under Robolectric against the local TestServer, that the client NetModule builds from
 * its header, network and AES interceptors sends and receives only ciphertext, and that an answer
 * for an unknown token ends in an AuthenticationException. client() adds a spy as the last network
 * interceptor, so the spy records each body as it crosses the socket into the shared wire list.
 * The first test then decrypts those records with the same AES instance the client used.
 */
package com.gallarex.core

import com.gallarex.BuildConfig
import com.gallarex.TestServer
import com.gallarex.di.Injector
import com.gallarex.di.module.NetModule
import com.ixnerio.exception.AuthenticationException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val aes = AES(BuildConfig.aesKey)
    /**
     * Filled in call order, request body first and then response body, so after one post() index 0
     * is what was sent and index 1 is what came back.
     */
    private val wire = mutableListOf<String>()

    /** The app's three interceptors as NetModule joins them, with a look at what crosses the wire. */
    private fun client(): OkHttpClient {
        val module = NetModule()
        val spy = Interceptor { chain ->
            val buffer = Buffer().also { chain.request().body()!!.writeTo(it) }
            wire += buffer.readUtf8()
            // peekBody copies at most 1 shl 20 = 1048576 bytes without consuming the response, so
            // the caller can still read the whole body afterwards.
            chain.proceed(chain.request()).also { wire += it.peekBody(1 shl 20).string() }
        }
        val app = module.provideClient(module.provideHeaderInterceptor(Injector.getApplicationComponent().provideSession()),
            module.provideNetworkInterceptor(), module.provideAesCryptoInterceptor(AESCryptoInterceptor(aes)))
        return app.newBuilder().addNetworkInterceptor(spy).build()
    }

    private fun post(path: String, json: String) = client().newCall(Request.Builder()
        .url("http://127.0.0.1:${TestServer.server.port()}/api/v2/$path")
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()

    @Test
    fun requestAndAnswerAreEncryptedOnTheWire() {
        val answer = post("auth/login/", """{"email":"nobody@example.com","password":"x"}""").body()!!.string()
        assertTrue(answer.startsWith("{\"code\":0"))
        assertFalse(wire[0].contains("nobody"))
        assertEquals("""{"email":"nobody@example.com","password":"x"}""", aes.decrypt(wire[0]))
        assertEquals(answer, aes.decrypt(wire[1]))
    }

    @Test(expected = AuthenticationException::class)
    fun unknownTokenIsAnAuthenticationError() {
        post("user/getProfile/", "{}")
    }
}
