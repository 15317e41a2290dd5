/*
 * Carries the single required PromoCard argument for the promo screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "promoCard". Each conversion checks at runtime
 * whether PromoCard is Parcelable or Serializable and stores or reads it that way, throwing
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * the key is missing or holds null, so every instance they build holds a non-null card.
 */
package com.alsafen.vidalink.ui.promoCard

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.alsafen.vidalink.model.domain.promoCard.PromoCard

import java.io.Serializable

data class PromoCardFragmentArgs(
  val promoCard: PromoCard
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PromoCard::class.java)) {
      result.putParcelable("promoCard", this.promoCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PromoCard::class.java)) {
      result.putSerializable("promoCard", this.promoCard as Serializable)
    } else {
      throw UnsupportedOperationException(PromoCard::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PromoCard::class.java)) {
      result.set("promoCard", this.promoCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PromoCard::class.java)) {
      result.set("promoCard", this.promoCard as Serializable)
    } else {
      throw UnsupportedOperationException(PromoCard::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromoCardFragmentArgs {
      // The class loader is set so the Bundle can unmarshal the app's PromoCard class from
      // parcelled data.
      bundle.setClassLoader(PromoCardFragmentArgs::class.java.classLoader)
      val __promoCard : PromoCard?
      if (bundle.containsKey("promoCard")) {
        if (Parcelable::class.java.isAssignableFrom(PromoCard::class.java) ||
            Serializable::class.java.isAssignableFrom(PromoCard::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException.
          __promoCard = bundle.get("promoCard") as PromoCard?
        } else {
          throw UnsupportedOperationException(PromoCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__promoCard == null) {
          throw IllegalArgumentException("Argument \"promoCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promoCard\" is missing and does not have an android:defaultValue")
      }
      return PromoCardFragmentArgs(__promoCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromoCardFragmentArgs {
      val __promoCard : PromoCard?
      if (savedStateHandle.contains("promoCard")) {
        if (Parcelable::class.java.isAssignableFrom(PromoCard::class.java) ||
            Serializable::class.java.isAssignableFrom(PromoCard::class.java)) {
          // The typed read relies on an unchecked cast from the handle's stored value.
          __promoCard = savedStateHandle["promoCard"]
        } else {
          throw UnsupportedOperationException(PromoCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__promoCard == null) {
          throw IllegalArgumentException("Argument \"promoCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promoCard\" is missing and does not have an android:defaultValue")
      }
      return PromoCardFragmentArgs(__promoCard)
    }
  }
}
