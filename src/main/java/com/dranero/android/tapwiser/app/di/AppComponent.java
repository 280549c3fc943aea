/*
 * Declares the application-level dependency graph as two groups of methods: eleven `create`
 * overloads and many `void inject` methods. Each `create` overload takes one module object and
 * returns a narrower component, so the module class passed in decides which component comes back.
 * Each `inject` method takes a single target and fills it in place. The targets include
 * activities, fragments, views, cells, input fields, broadcast receivers, a push service, a
 * presenter, an action handler and the application object. Java binds each call to an overload at
 * compile time by the argument's declared type. The interface declares no fields and requires no
 * call order among its methods.
 */
package com.dranero.android.tapwiser.app.di;

import com.dranero.android.tapwiser.analytics.BaseAnalyticsFragment;
import com.dranero.android.tapwiser.analytics.OrderBreakdownFragment;
import com.dranero.android.tapwiser.app.BaseStartupActivity;
import com.dranero.android.tapwiser.app.MainFragment;
import com.dranero.android.tapwiser.app.StartupComponent;
import com.dranero.android.tapwiser.app.StartupModule;
import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.app.di.components.ActivityComponent;
import com.dranero.android.tapwiser.app.di.components.DialogComponent;
import com.dranero.android.tapwiser.app.di.components.FragmentComponent;
import com.dranero.android.tapwiser.app.di.components.ScreenComponent;
import com.dranero.android.tapwiser.app.di.components.ViewComponent;
import com.dranero.android.tapwiser.app.di.modules.ActivityModule;
import com.dranero.android.tapwiser.app.di.modules.DialogModule;
import com.dranero.android.tapwiser.app.di.modules.FragmentModule;
import com.dranero.android.tapwiser.app.di.modules.ScreenModule;
import com.dranero.android.tapwiser.app.di.modules.ViewModule;
import com.dranero.android.tapwiser.app.initializeApp.InitializeAppFragment;
import com.dranero.android.tapwiser.app.recommender.RecommenderFragment;
import com.dranero.android.tapwiser.b_day.BDayActivity;
import com.dranero.android.tapwiser.browse.BrowseFragment;
import com.dranero.android.tapwiser.browse.categories.AlphabeticalItemsFragment;
import com.dranero.android.tapwiser.browse.categories.DefaultItemsFragment;
import com.dranero.android.tapwiser.browse.categories.GroupedItemsFragment;
import com.dranero.android.tapwiser.browse.categories.ItemFromPackageFragment;
import com.dranero.android.tapwiser.browse.categories.PackagingItemsFragment;
import com.dranero.android.tapwiser.common.BaseActivity;
import com.dranero.android.tapwiser.common.BaseFragment;
import com.dranero.android.tapwiser.common.ScreenActivity;
import com.dranero.android.tapwiser.common.ScreenFragment;
import com.dranero.android.tapwiser.common.cells.ItemCell;
import com.dranero.android.tapwiser.debugWindow.DebugListComponent;
import com.dranero.android.tapwiser.debugWindow.DebugListModule;
import com.dranero.android.tapwiser.debugWindow.DebugWindowComponent;
import com.dranero.android.tapwiser.debugWindow.DebugWindowModule;
import com.dranero.android.tapwiser.deliveryWindow.DeliveryWindowSelectionFragment;
import com.dranero.android.tapwiser.discounts.BaseDealsFragment;
import com.dranero.android.tapwiser.discounts.Combo.ComboComponent;
import com.dranero.android.tapwiser.discounts.Combo.ComboModule;
import com.dranero.android.tapwiser.discounts.Combo.ComboPlanComponent;
import com.dranero.android.tapwiser.discounts.Combo.ComboPlanModule;
import com.dranero.android.tapwiser.discounts.DealListFragment;
import com.dranero.android.tapwiser.discounts.DiscountDetailComboFragment;
import com.dranero.android.tapwiser.discounts.DiscountDetailFragment;
import com.dranero.android.tapwiser.discounts.DiscountListFragment;
import com.dranero.android.tapwiser.discounts.DiscountedFreeGoodDiscountFragment;
import com.dranero.android.tapwiser.discounts.DiscountedFreeGoodPlansFragment;
import com.dranero.android.tapwiser.discounts.DiscountedFreeGoodSelectionFragment;
import com.dranero.android.tapwiser.discounts.DiscountsFragment;
import com.dranero.android.tapwiser.discounts.MultipleDiscountSelectFragment;
import com.dranero.android.tapwiser.discounts.SteppedDiscountDetailFragment;
import com.dranero.android.tapwiser.discountsInformation.DiscountsInformationFragment;
import com.dranero.android.tapwiser.freeGoods.FreeGoodsFragment;
import com.dranero.android.tapwiser.handlers.ActionHandler;
import com.dranero.android.tapwiser.manageAccount.BaseSettingsFragment;
import com.dranero.android.tapwiser.manageAccount.ManageNotificationsDialogFragment;
import com.dranero.android.tapwiser.myAccount.ContactSalesRepCell;
import com.dranero.android.tapwiser.myAccount.MyAccountFragment;
import com.dranero.android.tapwiser.myAccount.details.AccountDetailsFragment;
import com.dranero.android.tapwiser.myAccount.ticketmanager.fragment.NewRequestFormFragment;
import com.dranero.android.tapwiser.myAccount.ticketmanager.fragment.TicketManagementHistoryFragment;
import com.dranero.android.tapwiser.mytruck.MyTruckComponent;
import com.dranero.android.tapwiser.mytruck.MyTruckModule;
import com.dranero.android.tapwiser.mytruck.OrderConfirmationFragment;
import com.dranero.android.tapwiser.mytruck.OrderFinalizationFragment;
import com.dranero.android.tapwiser.mytruck.SelectDealAmountFragment;
import com.dranero.android.tapwiser.mytruck.SelectPaymentMethodFragment;
import com.dranero.android.tapwiser.mytruck.SubmitOrderFragment;
import com.dranero.android.tapwiser.mytruck.TruckItemView;
import com.dranero.android.tapwiser.mytruck.UnavailableItemsFragment;
import com.dranero.android.tapwiser.mytruck.deliveryOptions.DeliveryOptionsFragment;
import com.dranero.android.tapwiser.mytruck.orderSummary.EstimateProfitFragment;
import com.dranero.android.tapwiser.mytruck.orderSummary.OrderSummaryFragment;
import com.dranero.android.tapwiser.mytruck.presenter.TruckPresenter;
import com.dranero.android.tapwiser.notifications.DeliveryWindowReminderReceiver;
import com.dranero.android.tapwiser.notifications.OrderDeadlineReminderReceiver;
import com.dranero.android.tapwiser.ordertracking.OrderTrackingCancellationFinishFragment;
import com.dranero.android.tapwiser.ordertracking.OrderTrackingDetailsFragment;
import com.dranero.android.tapwiser.productOrdering.BrandDetailFragment;
import com.dranero.android.tapwiser.productOrdering.BrandProductAddFragment;
import com.dranero.android.tapwiser.productOrdering.SuggestedOrdersFragment;
import com.dranero.android.tapwiser.productOrdering.actionSheet.ActionSheetFragment;
import com.dranero.android.tapwiser.productOrdering.productFilter.ProductOrderingFragment;
import com.dranero.android.tapwiser.push.FireBaseService;
import com.dranero.android.tapwiser.ratingMyService.RatingsFragment;
import com.dranero.android.tapwiser.regulars.ProductDetailFragment;
import com.dranero.android.tapwiser.regulars.RegularsFragment;
import com.dranero.android.tapwiser.regulars.RegularsParentFragment;
import com.dranero.android.tapwiser.search.SearchBrandsFragment;
import com.dranero.android.tapwiser.search.SearchParentFragment;
import com.dranero.android.tapwiser.search.SearchProductsFragment;
import com.dranero.android.tapwiser.tapresources.ResourceFragment;
import com.dranero.android.tapwiser.tapresources.TrendsFragment;
import com.dranero.android.tapwiser.tutorial.TutorialFragment;
import com.dranero.android.tapwiser.watchList.WatchListFragment;

import core.ui.components.input.field.NumberInputField;
import core.ui.components.input.field.TextInputField;

/**
 * Application dependency graph: the create methods build subcomponents from their modules,
 * the inject methods fill the dependencies of the given objects.
 */
public interface AppComponent {

    /**
     * Every factory shares the name `create`, so each module type may appear in only one overload.
     * A second method with the same module parameter type but another return type is a duplicate
     * signature and would not compile.
     */
    FragmentComponent create(FragmentModule frag);

    ActivityComponent create(ActivityModule activity);

    StartupComponent create(StartupModule startupActivity);

    ScreenComponent create(ScreenModule fragment);

    DialogComponent create(DialogModule fragment);

    ViewComponent create(ViewModule fragment);

    /**
     * MyTruck, DebugWindow, DebugList, Combo and ComboPlan components sit beside the generic
     * Fragment, Activity, Screen, Dialog and View ones. Their feature graphs can therefore be
     * obtained from this interface directly, each from its own module class.
     */
    MyTruckComponent create(MyTruckModule fragment);

    DebugWindowComponent create(DebugWindowModule fragment);

    /**
     * DebugWindowComponent and DebugListComponent are separate results from separate module types.
     * Code that needs both has to build two modules and make two calls.
     */
    DebugListComponent create(DebugListModule listFragment);

    ComboComponent create(ComboModule callback);

    /**
     * ComboComponent and ComboPlanComponent are likewise distinct. Passing a ComboModule never
     * yields the plan component; it needs a ComboPlanModule.
     */
    ComboPlanComponent create(ComboPlanModule module);

    /**
     * Each `inject` method returns nothing, so its only effect is on the argument itself. A caller
     * must keep using the same instance it passed in, not a copy or a new one.
     */
    void inject(ActionHandler handler);

    void inject(MainFragment fragment);

    void inject(TruckItemView viewObj);

    void inject(TruckPresenter presenter);

    void inject(WatchListFragment fragment);

    void inject(ItemCell item);

    /**
     * ScreenFragment, BaseFragment and several concrete fragments each have their own overload,
     * and the choice is made from the argument's static type, not its runtime class. For example,
     * if RegularsFragment is a BaseFragment subtype, then `BaseFragment f = new
     * RegularsFragment(); inject(f)` calls the BaseFragment overload. `inject((RegularsFragment)
     * f)` calls the RegularsFragment one instead.
     */
    void inject(ScreenFragment fragment);

    void inject(DiscountListFragment listFragment);

    void inject(DealListFragment listFragment);

    void inject(ContactSalesRepCell cell);

    /**
     * The text and number input fields come from the core.ui package, outside the app's own
     * package tree, yet they are filled through this same graph. Each has its own overload, so
     * they must be passed with their own declared types.
     */
    void inject(TextInputField input);

    void inject(NumberInputField input);

    /**
     * BaseAnalyticsFragment has an overload apart from the general BaseFragment one. Which of the
     * two runs depends only on how the argument is declared at the call site.
     */
    void inject(BaseAnalyticsFragment fragment);

    void inject(SearchProductsFragment fragment);

    /**
     * The same compile-time rule holds for BaseActivity, BaseStartupActivity and ScreenActivity.
     * Passing `this` from inside one of these classes selects that class's overload, since `this`
     * has the enclosing class as its static type.
     */
    void inject(BaseActivity activity);

    void inject(BaseFragment fragment);

    /**
     * BaseStartupActivity is injected here, while StartupComponent is built by the StartupModule
     * factory above. Both entry points into startup code are reached through this one interface.
     */
    void inject(BaseStartupActivity activity);

    void inject(DiscountsFragment fragment);

    void inject(MyAccountFragment fragment);

    void inject(RegularsFragment fragment);

    void inject(RegularsParentFragment fragment);

    void inject(SuggestedOrdersFragment fragment);


    void inject(AccountDetailsFragment fragment);

    void inject(BDayActivity b);

    void inject(DeliveryOptionsFragment deliveryOptionsFragment);

    /**
     * The application object is itself an injection target and goes through the same overload set
     * as the screens, with TapApplication as its parameter type.
     */
    void inject(TapApplication tapApplication);

    void inject(TutorialFragment fragment);

    /**
     * The two reminder receivers each have their own overload. A receiver passed under a general
     * type would not compile unless some other overload accepted that type.
     */
    void inject(DeliveryWindowReminderReceiver deliveryWindowReminderReceiver);

    void inject(OrderDeadlineReminderReceiver orderDeadlineReminderReceiver);

    void inject(TrendsFragment trendsFragment);

    void inject(BaseSettingsFragment baseSettingsFragment);

    void inject(DeliveryWindowSelectionFragment fragment);

    /**
     * BaseDealsFragment is separate from DealListFragment and DiscountListFragment above. Code
     * that works with a deal fragment through the base type reaches only this method.
     */
    void inject(BaseDealsFragment fragment);

    void inject(OrderSummaryFragment fragment);

    void inject(SearchBrandsFragment fragment);

    void inject(ScreenActivity screenActivity);

    void inject(FreeGoodsFragment fragment);

    void inject(ProductDetailFragment fragment);

    void inject(ProductOrderingFragment fragment);

    /**
     * ItemFromPackageFragment and the four item-list fragments further down all come from
     * browse.categories, yet each has its own overload rather than sharing one category type.
     */
    void inject(ItemFromPackageFragment fragment);

    void inject(DiscountedFreeGoodSelectionFragment fragment);

    void inject(DiscountedFreeGoodDiscountFragment fragment);

    void inject(DiscountedFreeGoodPlansFragment fragment);

    void inject(BrowseFragment fragment);

    void inject(RecommenderFragment recommenderFragment);

    void inject(AlphabeticalItemsFragment alphabeticalItemsFragment);

    void inject(GroupedItemsFragment groupedItemsFragment);

    void inject(DefaultItemsFragment defaultItemsFragment);

    void inject(PackagingItemsFragment packagingItemsFragment);

    void inject(SearchParentFragment searchParentFragment);

    void inject(RatingsFragment ratingsFragment);

    void inject(ResourceFragment resourceFragment);

    void inject(DiscountsInformationFragment fragment);

    void inject(MultipleDiscountSelectFragment fragment);

    void inject(DiscountDetailFragment fragment);

    void inject(SteppedDiscountDetailFragment fragment);

    void inject(DiscountDetailComboFragment fragment);

    void inject(SubmitOrderFragment fragment);

    void inject(SelectPaymentMethodFragment fragment);

    void inject(OrderConfirmationFragment fragment);

    void inject(OrderFinalizationFragment fragment);

    /**
     * ActionSheetFragment is injected here alongside the order and brand fragments. Its overload
     * is chosen by its own declared type, like every other target.
     */
    void inject(ActionSheetFragment fragment);

    void inject(BrandProductAddFragment brandProductAddFragment);
    /**
     * OrderBreakdownFragment, from the analytics package, is listed apart from
     * BaseAnalyticsFragment. If it extends that base, an argument declared as
     * OrderBreakdownFragment selects this method, and one declared as the base selects the other.
     */
    void inject(OrderBreakdownFragment orderBreakdownFragment);
    void inject(BrandDetailFragment orderBreakdownFragment);


    void inject(EstimateProfitFragment estimateProfitFragment);

    void inject(TicketManagementHistoryFragment ticketManagementHistoryFragment);

	/**
	 * FireBaseService is the only service-type target. A caller passes the service instance
	 * itself, declared as FireBaseService, to select this overload.
	 */
	void inject(FireBaseService fireBaseService);

    void inject(ManageNotificationsDialogFragment fragment);

    void inject(UnavailableItemsFragment fragment);

    void inject(InitializeAppFragment fragment);

    /**
     * The two order-tracking fragments each take their own overload, so details and cancellation
     * screens can receive different dependencies from the same graph.
     */
    void inject(OrderTrackingDetailsFragment fragment);

    void inject(OrderTrackingCancellationFinishFragment fragment);

    void inject(SelectDealAmountFragment fragment);

	/**
	 * NewRequestFormFragment and TicketManagementHistoryFragment share the ticketmanager.fragment
	 * package but are filled by separate methods. A new fragment there needs its own overload
	 * unless it is passed under an already-listed type.
	 */
	void inject(NewRequestFormFragment newRequestFormFragment);
	
}
