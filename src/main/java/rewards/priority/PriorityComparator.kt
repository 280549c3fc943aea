package rewards.priority

import java.util.Comparator
import rewards.priority.model.PrioritizedItem

/**
 * Comparator for [PrioritizedItem] implementations.
 *
 * Compares two items by their [PrioritizedItem.priority] values using
 * [compareValues], producing a sort where the item with the lower [PrioritizedItem.priority]
 * number comes first.
 *
 * @param T The concrete [PrioritizedItem] subtype being compared.
 */
class PriorityComparator<T : PrioritizedItem> : Comparator<T> {

    /**
     * Equal priorities compare as 0, so a stable sort keeps their input order.
     */
    override fun compare(a: T, b: T) = compareValues(a.priority, b.priority)
}
