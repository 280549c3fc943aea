/*
 * Exposes the view ids of the customer-support layouts as named int constants in one class. Each
 * field copies its R.id entry when the class is initialised, so code that reads an id here gets
 * the same value as the generated R class. ToolbarBinding, for one, looks up toolbar_title through
 * this class instead of through R. Only public static final fields are declared.
 */
package com.dranero.android.crs;

/**
 * The module's view ids, as its view bindings look them up.
 */
public final class ResourceIds {

    /**
     * Private, so the class only holds constants and no instance can be made from outside.
     */
    private ResourceIds() {
    }

    /**
     * Each constant's name matches its R.id entry exactly. Renaming a view id in a layout means
     * changing both the field name and the R.id reference here.
     */
    public static final int bottom_container = R.id.bottom_container;
    public static final int card_error_layout = R.id.card_error_layout;
    public static final int customerManagerFragment = R.id.customerManagerFragment;
    public static final int customer_support_section_container = R.id.customer_support_section_container;
    public static final int imageView = R.id.imageView;
    /**
     * include_toolbar and toolbar are separate ids, so a lookup has to use the one the layout
     * actually assigns to the view it wants.
     */
    public static final int include_toolbar = R.id.include_toolbar;
    public static final int initializerLoadingModule = R.id.initializerLoadingModule;
    public static final int loadingViewMyRequests = R.id.loadingViewMyRequests;
    public static final int rms_button = R.id.rms_button;
    public static final int rms_button_container = R.id.rms_button_container;
    /**
     * The section-prefixed ids keep their mixed camel-case spelling, which must match the layout
     * files character for character.
     */
    public static final int sectionContainerMyRequests = R.id.sectionContainerMyRequests;
    public static final int sectionContainerSupportPhone = R.id.sectionContainerSupportPhone;
    public static final int sectionContainerWhatsApp = R.id.sectionContainerWhatsApp;
    public static final int sectionContentNewMessages = R.id.sectionContentNewMessages;
    public static final int sectionTvMyRequests = R.id.sectionTvMyRequests;
    public static final int sectionTvNewMessages = R.id.sectionTvNewMessages;
    public static final int sectionTvNewRequest = R.id.sectionTvNewRequest;
    public static final int sectionTvSupportPhone = R.id.sectionTvSupportPhone;
    public static final int sectionTvWhatsAppPhone = R.id.sectionTvWhatsAppPhone;
    public static final int sectionTvWorkDays = R.id.sectionTvWorkDays;
    public static final int send_button_progress_bar = R.id.send_button_progress_bar;
    public static final int successView = R.id.successView;
    public static final int tabs = R.id.tabs;
    /**
     * The ticket_details_ ids share one prefix. Each must exist in whichever layout a binding
     * searches for it, or that lookup finds nothing.
     */
    public static final int ticket_details_divider = R.id.ticket_details_divider;
    public static final int ticket_details_edt_message = R.id.ticket_details_edt_message;
    public static final int ticket_details_full_information_constraint = R.id.ticket_details_full_information_constraint;
    public static final int ticket_details_full_information_container = R.id.ticket_details_full_information_container;
    public static final int ticket_details_img_attachment = R.id.ticket_details_img_attachment;
    public static final int ticket_details_img_send = R.id.ticket_details_img_send;
    public static final int ticket_details_last_updated = R.id.ticket_details_last_updated;
    public static final int ticket_details_list_complete_information = R.id.ticket_details_list_complete_information;
    public static final int ticket_details_list_public_comments = R.id.ticket_details_list_public_comments;
    public static final int ticket_details_message_footer = R.id.ticket_details_message_footer;
    public static final int ticket_details_text_date_created = R.id.ticket_details_text_date_created;
    public static final int ticket_details_text_header = R.id.ticket_details_text_header;
    public static final int ticket_details_text_header_background = R.id.ticket_details_text_header_background;
    public static final int ticket_details_text_header_container = R.id.ticket_details_text_header_container;
    public static final int ticket_details_text_img_limit_error = R.id.ticket_details_text_img_limit_error;
    public static final int ticket_details_text_information_view = R.id.ticket_details_text_information_view;
    public static final int ticket_details_text_limit = R.id.ticket_details_text_limit;
    public static final int ticket_details_text_message_limit_error = R.id.ticket_details_text_message_limit_error;
    public static final int ticket_details_text_more = R.id.ticket_details_text_more;
    public static final int ticket_details_text_status = R.id.ticket_details_text_status;
    public static final int ticket_details_text_status_view = R.id.ticket_details_text_status_view;
    public static final int toolbar = R.id.toolbar;
    /**
     * ToolbarBinding.bind reads this id and throws NullPointerException when the bound view has no
     * child with it.
     */
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int txt_error_layout_to_send_a_message = R.id.txt_error_layout_to_send_a_message;
    public static final int view_pager = R.id.view_pager;
}
