/*
 * Sends a failed-submission event to the Segment tracker, tagged with the form's chosen category,
 * its subcategory and the failure reason.
 */
package com.dranero.android.crs.domain.usecase

import com.dranero.android.crs.dynamic_forms.viewmodels.DynamicFormsNewTicketSharedViewModel
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers

/**
 * The new-request form's analytics events.
 */
class DynamicSegmentEventsUseCase {

    fun trackError(sharedViewModel: DynamicFormsNewTicketSharedViewModel, errorString: String) {
        // Nothing is sent when no Segment tracker is returned. A category or subcategory that has
        // not been selected is sent as null.
        ManagerTracker.getTracker(Trackers.SEGMENT)?.track(
            "Ticket Submission Failed", mapOf(
                "category" to sharedViewModel.selectedCategory.value?.name(),
                "subcategory" to sharedViewModel.selectedSubCategoryValue?.name(),
                "failure_reason" to errorString
            )
        )
    }
}
