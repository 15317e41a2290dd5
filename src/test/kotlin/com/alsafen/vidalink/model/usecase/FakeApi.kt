package com.alsafen.vidalink.model.usecase

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import java.lang.reflect.Proxy

/**
 * Test helper: an ApiHelperContract that answers only the methods given, by name, and records
 * every call with its arguments. Any other call fails the test.
 */
class FakeApi(private val answers: Map<String, (Array<Any?>) -> Any?>) {

    val calls = mutableListOf<Pair<String, List<Any?>>>()

    val api: ApiHelperContract = Proxy.newProxyInstance(
        ApiHelperContract::class.java.classLoader,
        arrayOf(ApiHelperContract::class.java)
    ) { _, method, args ->
        val arguments = args ?: emptyArray()
        calls.add(method.name to arguments.toList())
        val answer = answers[method.name] ?: throw AssertionError("unexpected call ${method.name}")
        answer(arguments)
    } as ApiHelperContract
}
