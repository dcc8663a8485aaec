/*
 * Rebuilds the practice screen's arguments from a Bundle and holds them as a value object.
 * fromBundle reads the optional practiceData first, then the required breathingPattern array. It
 * throws IllegalArgumentException when the array key is missing or holds null. The keys match
 * those written by FenrorexDetailsFragmentDirections.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import health.yoga.fenrorex.data.model.BreathingPattern
import health.yoga.fenrorex.data.model.PracticeData
import java.io.Serializable

public data class PracticeFragmentArgs(
  public val breathingPattern: Array<BreathingPattern>,
  public val practiceData: PracticeData?,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || this::class != other::class) {
      return false
    }
    other as PracticeFragmentArgs

    // Arrays are compared by reference
    if (breathingPattern != other.breathingPattern) {
      return false
    }
    if (practiceData != other.practiceData) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = breathingPattern.contentHashCode()
    result = 31 * result + (practiceData?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "PracticeFragmentArgs(breathingPattern=${breathingPattern.contentToString()}, practiceData=${practiceData})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PracticeFragmentArgs {
      // The class loader is set before any read so that app-defined Parcelable or Serializable
      // values can be resolved when the Bundle is unparcelled.
      bundle.setClassLoader(PracticeFragmentArgs::class.java.classLoader)
      val __practiceData : PracticeData?
      if (bundle.containsKey("practiceData")) {
        // The check only confirms that the declared class is storable, and the value is then read
        // with a plain get and a cast. Any other type throws UnsupportedOperationException even
        // when the key is present.
        if (Parcelable::class.java.isAssignableFrom(PracticeData::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeData::class.java)) {
          __practiceData = bundle.get("practiceData") as PracticeData?
        } else {
          throw UnsupportedOperationException(PracticeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error here, because practiceData is nullable.
        __practiceData = null
      }
      val __breathingPattern : Array<BreathingPattern>?
      if (bundle.containsKey("breathingPattern")) {
        val breathingPatternArray = bundle.getParcelableArray("breathingPattern")
        if (breathingPatternArray != null) {
          // getParcelableArray returns a Parcelable array, which cannot be cast as a whole to
          // Array<BreathingPattern>. Each element is therefore cast into a new array: a
          // two-element input gives a new two-element array. A foreign element throws
          // ClassCastException.
          __breathingPattern = Array(breathingPatternArray.size) { breathingPatternArray[it] as BreathingPattern }
        } else {
          __breathingPattern = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"breathingPattern\" is missing and does not have an android:defaultValue")
      }
      // This catches a key that is present but holds null, which practiceData would accept.
      if (__breathingPattern == null) {
        throw IllegalArgumentException("Argument \"breathingPattern\" is marked as non-null but was passed a null value.")
      }
      return PracticeFragmentArgs(__breathingPattern, __practiceData)
    }
  }
}
