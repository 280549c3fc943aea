/*
 * Shows the details of one support ticket, passed in through the intent extras, and lets the user
 * post a comment on it. onCreate inflates the binding, sets up the views in setupView and then
 * subscribes to both view models in setupObservable, while onResume asks TicketDetailsViewModel to
 * load the ticket each time the screen comes back. The loaded list fills two adapters: the full
 * information list and a list holding only the message entries. Sending a comment locks the input
 * while it loads, then either clears the field and reloads the ticket, or shows an error card that
 * a timer hides later.
 */
package com.dranero.android.crs.view.ticketdetails

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.dranero.android.crs.BaseActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.cache.FeatureFlagsCache
import com.dranero.android.crs.customersupport.TicketDetailsActivityBinding as ActivityTicketDetailsBinding
import com.dranero.android.crs.fragments.main.history.HistoryViewModel
import com.dranero.android.crs.model.history.TicketHistory as TicketHistoryModel
import com.dranero.android.crs.model.message.MessageContent as MessageContentModel
import com.dranero.android.crs.model.ticket.TicketModel
import com.dranero.android.crs.util.getErrorMessage
import com.dranero.android.crs.util.isClosed
import com.dranero.android.crs.util.toFormattedDate
import com.dranero.android.crs.util.toFormattedDateTime
import com.dranero.android.crs.util.extensions.observerEvent
import com.dranero.android.crs.util.extensions.observerFlowState
import com.dranero.android.crs.util.extensions.sendRatingBroadcast

import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Lengths from 1 to 500 enable sending; 501 or more switches the input to the limit error
         * state.
         */
        private const val CHARACTER_LIMIT = 500
        private const val EMPTY = 0
        private const val STOP_HIDE_RUNNABLE_DELAY = 15 * 1000L
        /**
         * Passed to scrollTo as the fullScroll location once the ticket details arrive.
         */
        private const val HEADER_OFFSET = 130
        /**
         * Delay in milliseconds before a posted scroll runs.
         */
        private const val SHORTCUT_OFFSET = 200L
        private const val TICKET_DETAILS_TICKETHISTORYMODEl = "INTENT_TICKET_DETAILS_TICKETHISTORYMODEl"
        private const val TICKET_DETAILS_SCREEN_NAME = "ticket_details"
    }

    /**
     * Set in onCreate before setupView; every lazy view below reads it, so touching one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTicketDetailsBinding

    private val attachmentIcon by lazy { binding.attachmentImage }
    private val listCompleteInformation by lazy { binding.completeInformationList }
    private val containerFullInformation by lazy { binding.fullInformationContainer }
    private val ticketDetailsTextHeader by lazy { binding.headerText }
    private val txtErrorLayoutToSendAMessage by lazy { binding.errorLayoutMessageText }
    private val ticketDetailsTextHeaderContainer by lazy { binding.headerContainer }
    private val includeErrorLayout by lazy { binding.cardErrorLayout }
    private val infoView by lazy { binding.informationView }
    private val ticketDetailsLastUpdatedStatus by lazy { binding.lastUpdatedText }
    private val imgLimitErrorMessage by lazy { binding.limitErrorImage }
    private val textLimitMessage by lazy { binding.limitText }
    private val edtMessage by lazy { binding.messageEditText }
    private val messageGroup by lazy { binding.messageFooter }
    private val textLimitErrorMessage by lazy { binding.messageLimitErrorText }
    /**
     * txtMore and seeMoreText resolve to the same moreText view: the underline is set through one,
     * the label and click listener through the other.
     */
    private val txtMore by lazy { binding.moreText }
    private val seeMoreText by lazy { binding.moreText }
    private val listPublicComments by lazy { binding.publicCommentsList }
    private val rmsButton by lazy { binding.rmsButton }
    private val rmsButtonContainer by lazy { binding.rmsButtonContainer }
    private val sendIconLoading by lazy { binding.sendButtonProgressBar }
    private val sendIcon by lazy { binding.sendImageButton }
    private val ticketDetailsTextStatus by lazy { binding.statusText }
    private val statusView by lazy { binding.statusView }
    private val toolbar by lazy { binding.includeToolbar }
    private val toolbarTitle by lazy { binding.includeToolbar.toolbarTitle }

    /**
     * The activity must be started with this extra holding a TicketHistory; otherwise the cast to
     * a non-null type fails on first access.
     */
    private val extraTicketHistoryModel by lazy {
        intent.extras?.get(TICKET_DETAILS_TICKETHISTORYMODEl) as TicketHistoryModel
    }

    private val historyViewModel: HistoryViewModel by viewModel()
    private val viewModel: TicketDetailsViewModel by viewModel()

    /**
     * One shared listener instance; setupMessageState gets either this or null, and null leaves
     * the send icon with no click action.
     */
    private val sendMessageListener by lazy {
        View.OnClickListener {
            sendMessage()
        }
    }

    private fun changeSeeMoreText(@StringRes stringResSeeMore: Int) {
        seeMoreText.text = getString(stringResSeeMore)
    }

    private fun expandOrCollapsingInformation(it: TicketDetailsViewState) {
        listCompleteInformation.visibility = it.completeInformationVisibility
        listPublicComments.visibility = it.publicCommentsVisibility
    }

    /**
     * Posts fullScroll on the container after SHORTCUT_OFFSET (200 ms) instead of scrolling at
     * once.
     */
    private fun scrollTo(location: Int) = containerFullInformation.postDelayed(
        { containerFullInformation.fullScroll(location) },
        SHORTCUT_OFFSET
    )

    /**
     * Hides any earlier send error, then greys and locks the input with the spinner shown. The
     * result comes back through the sendCommentState observer.
     */
    private fun sendMessage() {
        turnErrorGone()
        setupMessageState(textColorRes = R.color.grey, isLoading = true)
        viewModel.sendComment(edtMessage.text.toString(), extraTicketHistoryModel.id)
    }

    private fun setupActionBar() {
        toolbarTitle.text =
            getString(R.string.ticket_details_toolbar_title, extraTicketHistoryModel.id)
        setSupportActionBar(toolbar.root)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.root.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupFooterLayout() {
        // The footer appears only for a ticket that is not closed when the send-comments flag is
        // on; in the else branch setupMessageLayout is never called, so no text watcher is added.
        if (!extraTicketHistoryModel.isClosed() && FeatureFlagsCache.isSendCommentsEnabled()) {
            messageGroup.visibility = View.VISIBLE
            sendIcon.visibility = View.VISIBLE
            setupMessageLayout()
        } else {
            messageGroup.visibility = View.GONE
            sendIcon.visibility = View.GONE
        }
    }

    private fun setupListInformation(list: List<TicketModel>) {
        // The adapter gets the full list plus the ticket's creation date, formatted once here.
        listCompleteInformation.adapter = TicketInformationAdapter(
            list,
            extraTicketHistoryModel.createDate.toFormattedDate()
        )
    }

    private fun setupMessageLayout() {
        edtMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Worked cases: length 0 gives the default empty state with sending off; 1 to 500
                // (for example 120) gives the default background with sending on; 501 gives the
                // error background, the visible limit message, the error colour and no click
                // listener.
                val textLenght: Int = s?.length ?: EMPTY
                textLimitMessage.text = getString(R.string.message_count, textLenght)
                // The counter is reset to black first; the setupMessageState call below then sets
                // its colour again from textColorRes.
                textLimitMessage.setTextColor(
                    ContextCompat.getColor(
                        this@TicketDetailsActivity,
                        android.R.color.black
                    )
                )
                if (textLenght == EMPTY) {
                    setupMessageState()
                } else if (textLenght < CHARACTER_LIMIT + 1) {
                    setupMessageState(
                        backgroundRes = R.drawable.bg_edit_text_default,
                        sendIconEnabled = true,
                        sendMessageListener = sendMessageListener
                    )
                } else {
                    setupMessageState(
                        backgroundRes = R.drawable.bg_edit_text_error,
                        visibility = View.VISIBLE,
                        textColorRes = R.color.error
                    )
                }
                // Applying a new background drawable can change the view's padding, so the padding
                // is set again after every state change.
                edtMessage.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.margin_default),
                    resources.getDimensionPixelOffset(R.dimen.padding_vertical_error_box),
                    resources.getDimensionPixelOffset(R.dimen.margin_default),
                    resources.getDimensionPixelOffset(R.dimen.padding_vertical_error_box)
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * The defaults describe the empty state. Every call resets all of these properties, so callers
     * pass only what differs from that state.
     */
    private fun setupMessageState(
        @DrawableRes
        backgroundRes: Int = R.drawable.bg_edit_text_empty,
        visibility: Int = View.GONE,
        @ColorRes
        textColorRes: Int = android.R.color.black,
        sendIconEnabled: Boolean = false,
        sendMessageListener: View.OnClickListener? = null,
        isLoading: Boolean = false
    ) {
        edtMessage.background =
            ContextCompat.getDrawable(this, backgroundRes)
        textLimitErrorMessage.visibility = visibility
        imgLimitErrorMessage.visibility = visibility
        textLimitMessage.setTextColor(ContextCompat.getColor(this, textColorRes))
        edtMessage.setTextColor(ContextCompat.getColor(this, textColorRes))
        sendIcon.setOnClickListener(sendMessageListener)
        sendIcon.isEnabled = sendIconEnabled
        // INVISIBLE keeps the send icon's space in the layout while the spinner shows, and the
        // text field is locked until loading ends.
        if (isLoading) {
            sendIconLoading.visibility = View.VISIBLE
            sendIcon.visibility = View.INVISIBLE
            edtMessage.isEnabled = false
        } else {
            sendIconLoading.visibility = View.GONE
            sendIcon.visibility = View.VISIBLE
            edtMessage.isEnabled = true
        }
    }

    private fun setupObservable() {
        // observerEvent takes four lambdas. The first passes its value to statusView.showState,
        // the second gets the loaded list, and the last two both show infoView.
        viewModel.ticketDetails.observerEvent(this,
            {
                statusView.showState(it)
            },
            {
                setupListInformation(it)
                // Only MessageContentModel entries go to the public comments list;
                // setupListInformation above received the whole list.
                val messages = it.filterIsInstance<MessageContentModel>()
                listPublicComments.adapter = TicketInformationAdapter(messages)
                scrollTo(HEADER_OFFSET)
                ticketDetailsTextHeaderContainer.visibility = View.VISIBLE
            },
            {
                infoView.visibility = View.VISIBLE
            }, {
                infoView.visibility = View.VISIBLE
            }
        )

        // One view state drives the see-more label, the visibility of both lists and the scroll
        // position, so toggling keeps them in step.
        viewModel.informationState.observe(this) {
            changeSeeMoreText(it.seeMoreTextRes)
            expandOrCollapsingInformation(it)
            scrollTo(it.scrollDirection)
        }

        viewModel.statusRes.observe(this) {
            ticketDetailsTextStatus.text = getString(it)
        }

        // Overrides the first visibility set in setupRateMyService whenever the view model
        // publishes a new rating status.
        viewModel.ratingStatus.observe(this) {
            rmsButtonContainer.visibility =
                if (historyViewModel.isRateMyServiceAvailable(it)) View.VISIBLE else View.GONE
        }

        viewModel.sendCommentState.observerFlowState(this,
            {
                statusView.showState(it)
            },
            {
                // Clearing the text fires the watcher with length 0 when the footer is set up,
                // which resets the input to the empty state. As a result, sending stays disabled
                // until the user types again.
                setupMessageState(sendIconEnabled = it)
                edtMessage.text.clear()
                // The ticket is reloaded so that the new comment appears in the lists.
                viewModel.loadTicketDetails(extraTicketHistoryModel.id)
                statusView.hide()
            }, error = {
                setupMessageState(sendIconEnabled = true, sendMessageListener = sendMessageListener)
                txtErrorLayoutToSendAMessage.text = getErrorMessage(it)
                includeErrorLayout.visibility = View.VISIBLE
                startTimerToError()
            }
        )
    }

    private fun setupRateMyService() {
        // Sets the initial visibility from the intent's rating status. The ratingStatus observer
        // can later show or hide the container; the button's listener is set either way.
        if (historyViewModel.isRateMyServiceAvailable(extraTicketHistoryModel.ratingStatus)) {
            rmsButtonContainer.visibility = View.VISIBLE
        }
        rmsButton.setOnClickListener {
            sendRatingBroadcast(
                extraTicketHistoryModel.id,
                extraTicketHistoryModel.subject,
                TICKET_DETAILS_SCREEN_NAME
            )
        }
    }

    private fun setupSeeMore() {
        seeMoreText.setOnClickListener {
            viewModel.toggleInformation()
        }
    }

    private fun setupView() {
        // Underlines the see-more label by changing the paint flags of the text view.
        txtMore.paint.isUnderlineText = true
        setupActionBar()
        // The ticket is handed to the view model before setupObservable subscribes and before
        // onResume loads details.
        viewModel.setTicketHistory(extraTicketHistoryModel)

        ticketDetailsTextHeader.text = extraTicketHistoryModel.subject
        ticketDetailsLastUpdatedStatus.text =
            getString(R.string.last_updated, extraTicketHistoryModel.updateDate.toFormattedDateTime())

        setupSeeMore()
        // Puts the input in the empty state before setupFooterLayout decides whether the footer is
        // visible at all.
        setupMessageState()
        setupFooterLayout()
        setupRateMyService()
    }

    /**
     * Created during construction with no Looper argument, so it posts to the looper of the thread
     * that builds the activity.
     */
    private val errorTimer = Handler()

    /**
     * Hides the send error after 15 seconds (15 * 1000 ms). The timer of an earlier error is
     * dropped, so a new error gets its full 15 seconds.
     */
    private fun startTimerToError() {
        // A null token removes every pending callback and message on this handler.
        errorTimer.removeCallbacksAndMessages(null)
        errorTimer.postDelayed({
            turnErrorGone()
        }, STOP_HIDE_RUNNABLE_DELAY)
    }

    /**
     * Also called before each send, so an old error card disappears as soon as the user retries.
     */
    private fun turnErrorGone() {
        if (includeErrorLayout.visibility == View.VISIBLE) {
            includeErrorLayout.visibility = View.GONE
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupView, because the lazy views read it, and
        // setupObservable runs after the views are set up.
        binding = ActivityTicketDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupObservable()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the ticket is fetched again each time the
        // user comes back to this screen.
        viewModel.loadTicketDetails(extraTicketHistoryModel.id)
    }
}
