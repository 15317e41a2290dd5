package com.alsafen.vidalink.model.domain

import android.app.Application
import android.os.Parcel
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.Role
import com.alsafen.vidalink.model.domain.userTerm.Term
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The logged customer travels between screens in bundles, with its role and signed term inside.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerParcelTest {

    @Test
    fun customerKeepsItsRoleAndTermThroughAParcel() {
        val customer = Customer(
            name = "Ana", cardNumber = "0001", role = Role("holder", true),
            term = Term(originId = "origin-1", version = "3")
        )

        val parcel = Parcel.obtain()
        customer.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Customer.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("0001", copy.cardNumber)
        assertEquals("holder", copy.role?.name)
        assertEquals("origin-1", copy.term?.originId)
        assertEquals("3", copy.term?.version)
        assertEquals(true, copy.isPayrollPaymentMethod)
    }
}
