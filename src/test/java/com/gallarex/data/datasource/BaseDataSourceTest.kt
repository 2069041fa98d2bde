/*
 * Feeds BaseDataSource.execute fixed responses and upstream errors, then checks the wrapper it
 * returns. Code 1 yields the body with no throwable, 2 gives a NoDataException and 4 an
 * OtpVerificationException. Any other code becomes a ServerException carrying that code and
 * message. A failed Single gives a null body and the original exception.
 */
package com.gallarex.data.datasource

import com.gallarex.data.pojo.ResponseBody
import com.gallarex.exception.NoDataException
import com.gallarex.exception.OtpVerificationException
import com.gallarex.exception.ServerException
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseDataSourceTest {
    private val dataSource = BaseDataSource()

    /**
     * The message is "message " plus the code, so each ServerException can be matched to its
     * input.
     */
    private fun answer(code: Int) =
        dataSource.execute(Single.just(ResponseBody(code, "message $code", "data"))).blockingGet()

    @Test
    fun mapsResponseCodesToErrors() {
        assertNull(answer(1).throwable)
        assertEquals("data", answer(1).responseBody!!.data)
        for (code in listOf(0, 3, 11)) {
            val error = answer(code).throwable as ServerException
            assertEquals(code, error.code)
            assertEquals("message $code", error.message)
        }
        assertTrue(answer(2).throwable is NoDataException)
        assertTrue(answer(4).throwable is OtpVerificationException)
    }

    @Test
    fun networkFailureBecomesThrowable() {
        val wrapper = dataSource.execute(Single.error<ResponseBody<String>>(IOException("down"))).blockingGet()
        assertNull(wrapper.responseBody)
        assertTrue(wrapper.throwable is IOException)
    }
}
