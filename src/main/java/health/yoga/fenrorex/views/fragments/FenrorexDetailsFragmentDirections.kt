/*
 * Describes the navigation from the details screen to the practice screen, packing an array of
 * BreathingPattern and an optional PracticeData into a Bundle. The companion factory creates the
 * request, and the navigation component then reads actionId and arguments.
 * PracticeFragmentArgs.fromBundle reads the same two keys back on the receiving side. Key names
 * and storage kinds must stay in step between the two classes.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.BreathingPattern
import health.yoga.fenrorex.data.model.PracticeData
import java.io.Serializable

public class FenrorexDetailsFragmentDirections private constructor() {
  public data class ActionHomeToPracticeFragment(
    public val breathingPattern: Array<BreathingPattern>,
    public val practiceData: PracticeData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_practiceFragment

    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage kind is picked at run time from the declared class: Parcelable first, then
        // Serializable. If PracticeData is neither, nothing is written, and the receiver finds the
        // key absent and uses null.
        if (Parcelable::class.java.isAssignableFrom(PracticeData::class.java)) {
          // A null practiceData is still written under the key, so the receiver sees the key
          // present with a null value.
          result.putParcelable("practiceData", this.practiceData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PracticeData::class.java)) {
          result.putSerializable("practiceData", this.practiceData as Serializable?)
        }
        // The cast relies on BreathingPattern implementing Parcelable. An empty array is stored as
        // an empty array.
        result.putParcelableArray("breathingPattern", breathingPattern as Array<out Parcelable?>)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ActionHomeToPracticeFragment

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
      // A null practiceData adds 0, so instances with the same array and null data hash alike.
      result = 31 * result + (practiceData?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionHomeToPracticeFragment(breathingPattern=${breathingPattern.contentToString()}, practiceData=${practiceData})"
  }

  public companion object {
    public fun actionHomeToPracticeFragment(breathingPattern: Array<BreathingPattern>,
        practiceData: PracticeData?): NavDirections = ActionHomeToPracticeFragment(breathingPattern,
        practiceData)
  }
}
