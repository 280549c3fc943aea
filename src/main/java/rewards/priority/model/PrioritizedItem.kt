/*
 * Contract for anything ordered by an integer priority.
 */
package rewards.priority.model

/**
 * An item ordered by its priority: the lower number comes first.
 */
interface PrioritizedItem {
    val priority: Int
}
