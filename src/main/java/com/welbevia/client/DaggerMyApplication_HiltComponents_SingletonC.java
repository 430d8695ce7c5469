package com.welbevia.client;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.snatik.storage.Storage;
import com.welbevia.client.data.di.ActivityModule;
import com.welbevia.client.data.di.ActivityModule_ProvideLoadingDialogFactory;
import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.data.di.AppModule_ProvideAiApiServiceFactory;
import com.welbevia.client.data.di.AppModule_ProvideAiOkHttpClientFactory;
import com.welbevia.client.data.di.AppModule_ProvideAiRetrofitFactory;
import com.welbevia.client.data.di.AppModule_ProvideApiRepositoryFactory;
import com.welbevia.client.data.di.AppModule_ProvideApiServiceFactory;
import com.welbevia.client.data.di.AppModule_ProvideAudioRecorderFactory;
import com.welbevia.client.data.di.AppModule_ProvideDasApiServiceFactory;
import com.welbevia.client.data.di.AppModule_ProvideDasOkHttpClientFactory;
import com.welbevia.client.data.di.AppModule_ProvideDasRetrofitFactory;
import com.welbevia.client.data.di.AppModule_ProvideMediaPlayerFactory;
import com.welbevia.client.data.di.AppModule_ProvideNodeApiServiceFactory;
import com.welbevia.client.data.di.AppModule_ProvideNodeOkHttpClientFactory;
import com.welbevia.client.data.di.AppModule_ProvideNodeRetrofitFactory;
import com.welbevia.client.data.di.AppModule_ProvideOkHttpClientFactory;
import com.welbevia.client.data.di.AppModule_ProvideRayanLdbRetrofitFactory;
import com.welbevia.client.data.di.AppModule_ProvideReayanLdbApiServiceFactory;
import com.welbevia.client.data.di.AppModule_ProvideRetrofitFactory;
import com.welbevia.client.data.di.AppModule_ProvideRoomDbFactory;
import com.welbevia.client.data.di.AppModule_ProvideStorageFactory;
import com.welbevia.client.data.repository.ApiRepository;
import com.welbevia.client.data.repository.AuthRepositoryImpl;
import com.welbevia.client.data.repository.AuthRepositoryImpl_Factory;
import com.welbevia.client.data.repository.DiagRepositoryImpl;
import com.welbevia.client.data.repository.DiagRepositoryImpl_Factory;
import com.welbevia.client.data.repository.InboxMessageRepositoryImpl;
import com.welbevia.client.data.repository.InboxMessageRepositoryImpl_Factory;
import com.welbevia.client.data.repository.ProfileRepositoryImpl;
import com.welbevia.client.data.repository.ProfileRepositoryImpl_Factory;
import com.welbevia.client.data.repository.RdipRepositoryImpl_Factory;
import com.welbevia.client.data.repository.ServiceRepositoryImpl;
import com.welbevia.client.data.repository.ServiceRepositoryImpl_Factory;
import com.welbevia.client.data.repository.StoreRepositoryImpl;
import com.welbevia.client.data.repository.StoreRepositoryImpl_Factory;
import com.welbevia.client.data.repository.SupportRepositoryImpl;
import com.welbevia.client.data.repository.SupportRepositoryImpl_Factory;
import com.welbevia.client.data.repository.VehicleRepositoryImpl;
import com.welbevia.client.data.repository.VehicleRepositoryImpl_Factory;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.splash.SplashActivity_MembersInjector;
import com.welbevia.client.ui.auth.AuthViewModel;
import com.welbevia.client.ui.auth.AuthViewModel_Factory;
import com.welbevia.client.ui.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.auth.EnterActCodeFragment;
import com.welbevia.client.ui.auth.EnterActCodeFragment_MembersInjector;
import com.welbevia.client.ui.auth.EnterClientInfoFragment;
import com.welbevia.client.ui.auth.EnterMobileFragment;
import com.welbevia.client.ui.auth.LoginActivity;
import com.welbevia.client.ui.chat.ChatActivity;
import com.welbevia.client.ui.chat.ChatToSupportActivity;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.DiagViewModel_Factory;
import com.welbevia.client.ui.diag.DiagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.ui.diag.RdipViewModel_Factory;
import com.welbevia.client.ui.diag.RdipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity_MembersInjector;
import com.welbevia.client.ui.diag.activities.DiagEcuParametersMenuActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuVehicleListActivity;
import com.welbevia.client.ui.diag.activities.DiagInstallEcusActivity;
import com.welbevia.client.ui.diag.activities.DiagMainMenuActivity;
import com.welbevia.client.ui.diag.activities.OfflineDiagBluetoothActivity;
import com.welbevia.client.ui.diag.activities.OfflineDiagInstallEcusActivity;
import com.welbevia.client.ui.diag.activities.OfflineDiagMainMenuActivity;
import com.welbevia.client.ui.diag.fragments.MenuFragment;
import com.welbevia.client.ui.diagdirect.DiagDirectActivity;
import com.welbevia.client.ui.diagdirect.DiagDirectViewModel;
import com.welbevia.client.ui.diagdirect.DiagDirectViewModel_Factory;
import com.welbevia.client.ui.diagdirect.DiagDirectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.diagdirect.ReportProblemFragment;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.ServiceViewModel_Factory;
import com.welbevia.client.ui.mechanic.ServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.mechanic.activities.FavoriteRepairShopsActivity;
import com.welbevia.client.ui.mechanic.activities.MechanicProfileActivity;
import com.welbevia.client.ui.mechanic.activities.MobileServiceHistoryActivity;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.ui.mechanic.activities.ServiceDetailsActivity;
import com.welbevia.client.ui.mechanic.fragments.ActiveMobileMechanicServiceFragment;
import com.welbevia.client.ui.mechanic.fragments.BidsFragment;
import com.welbevia.client.ui.mechanic.fragments.MapFragment;
import com.welbevia.client.ui.mechanic.fragments.MobileServiceHistoryFragment;
import com.welbevia.client.ui.mechanic.fragments.RepairShopDetailsFragment;
import com.welbevia.client.ui.mechanic.fragments.RepairShopsListFragment;
import com.welbevia.client.ui.mechanic.fragments.SendProblemFragment;
import com.welbevia.client.ui.mechanic.fragments.SendProblemFragment_MembersInjector;
import com.welbevia.client.ui.messageinbox.InboxMessageViewModel;
import com.welbevia.client.ui.messageinbox.InboxMessageViewModel_Factory;
import com.welbevia.client.ui.messageinbox.InboxMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.messageinbox.InboxMessagesActivity;
import com.welbevia.client.ui.messageinbox.InboxMessagesDetailsActivity;
import com.welbevia.client.ui.minidashboard.activities.AddDeviceActivity;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.minidashboard.activities.MyDevicesActivity;
import com.welbevia.client.ui.minidashboard.fragments.HomeFragment;
import com.welbevia.client.ui.minidashboard.fragments.ProfileFragment;
import com.welbevia.client.ui.profile.ProfileViewModel;
import com.welbevia.client.ui.profile.ProfileViewModel_Factory;
import com.welbevia.client.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.profile.activities.InviteCodeActivity;
import com.welbevia.client.ui.profile.activities.ProfileActivity;
import com.welbevia.client.ui.profile.activities.ProfileActivity_MembersInjector;
import com.welbevia.client.ui.profile.activities.WalletTransactionsActivity;
import com.welbevia.client.ui.store.ProductPageActivity;
import com.welbevia.client.ui.store.StoreActivity;
import com.welbevia.client.ui.store.StoreViewModel;
import com.welbevia.client.ui.store.StoreViewModel_Factory;
import com.welbevia.client.ui.store.StoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.store.fragments.AddNewAddressFragment;
import com.welbevia.client.ui.store.fragments.AddressTimeFragment;
import com.welbevia.client.ui.store.fragments.BasketFragment;
import com.welbevia.client.ui.store.fragments.ProductFragment;
import com.welbevia.client.ui.store.fragments.SelectAddressFromListFragment;
import com.welbevia.client.ui.support.SupportViewModel;
import com.welbevia.client.ui.support.SupportViewModel_Factory;
import com.welbevia.client.ui.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.support.activities.FaqsActivity;
import com.welbevia.client.ui.support.activities.RdipSupportActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.vehicle.VehicleViewModel_Factory;
import com.welbevia.client.ui.vehicle.VehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity;
import com.welbevia.client.ui.vehicle.activities.VehiclePeriodicServiceActivity;
import com.welbevia.client.ui.vehicle.activities.ghabzino.InquiryActivity;
import com.welbevia.client.ui.vehicle.fragments.AddVehicleFragment;
import com.welbevia.client.ui.vehicle.fragments.AddVehicleFragment_MembersInjector;
import com.welbevia.client.ui.vehicle.fragments.CarBodyDamageItemsFragment;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServiceDetailsFragment;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServiceItemsFragment;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServicesListFragment;
import com.welbevia.client.ui.vehicle.fragments.VehicleDetailsFragment;
import com.welbevia.client.ui.vehicle.fragments.VehicleDetailsFragment_MembersInjector;
import com.welbevia.client.ui.vehicle.fragments.VehicleServicesFragment;
import com.welbevia.client.ui.vehicle.fragments.VehiclesListFragment;
import com.welbevia.client.ui.vehicle.fragments.VehiclesListFragment_MembersInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.CarDocumentsStatusFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.CarDocumentsStatusInquiryHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseNegativePointFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseNegativePointInquiryHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseStatusFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseStatusInquiryHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.PlateNumberHistoryInquiryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.PlateNumberHistoryInquiryListFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineDetailsFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineHistoryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.UserPlatesInquiryFragment;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.UserPlatesInquiryHistoryFragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }

  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectEnterActCodeFragment(EnterActCodeFragment arg0) {
      injectEnterActCodeFragment2(arg0);
    }

    @Override
    public void injectEnterClientInfoFragment(EnterClientInfoFragment arg0) {
    }

    @Override
    public void injectEnterMobileFragment(EnterMobileFragment arg0) {
    }

    @Override
    public void injectMenuFragment(MenuFragment arg0) {
    }

    @Override
    public void injectReportProblemFragment(ReportProblemFragment arg0) {
    }

    @Override
    public void injectActiveMobileMechanicServiceFragment(
        ActiveMobileMechanicServiceFragment arg0) {
    }

    @Override
    public void injectBidsFragment(BidsFragment arg0) {
    }

    @Override
    public void injectMapFragment(MapFragment arg0) {
    }

    @Override
    public void injectMobileServiceHistoryFragment(MobileServiceHistoryFragment arg0) {
    }

    @Override
    public void injectRepairShopDetailsFragment(RepairShopDetailsFragment arg0) {
    }

    @Override
    public void injectRepairShopsListFragment(RepairShopsListFragment arg0) {
    }

    @Override
    public void injectSendProblemFragment(SendProblemFragment arg0) {
      injectSendProblemFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
    }

    @Override
    public void injectAddNewAddressFragment(AddNewAddressFragment arg0) {
    }

    @Override
    public void injectAddressTimeFragment(AddressTimeFragment arg0) {
    }

    @Override
    public void injectBasketFragment(BasketFragment arg0) {
    }

    @Override
    public void injectProductFragment(ProductFragment arg0) {
    }

    @Override
    public void injectSelectAddressFromListFragment(SelectAddressFromListFragment arg0) {
    }

    @Override
    public void injectAddVehicleFragment(AddVehicleFragment arg0) {
      injectAddVehicleFragment2(arg0);
    }

    @Override
    public void injectCarBodyDamageItemsFragment(CarBodyDamageItemsFragment arg0) {
    }

    @Override
    public void injectPeriodicServiceDetailsFragment(PeriodicServiceDetailsFragment arg0) {
    }

    @Override
    public void injectPeriodicServiceItemsFragment(PeriodicServiceItemsFragment arg0) {
    }

    @Override
    public void injectPeriodicServicesListFragment(PeriodicServicesListFragment arg0) {
    }

    @Override
    public void injectVehicleDetailsFragment(VehicleDetailsFragment arg0) {
      injectVehicleDetailsFragment2(arg0);
    }

    @Override
    public void injectVehicleServicesFragment(VehicleServicesFragment arg0) {
    }

    @Override
    public void injectVehiclesListFragment(VehiclesListFragment arg0) {
      injectVehiclesListFragment2(arg0);
    }

    @Override
    public void injectCarDocumentsStatusFragment(CarDocumentsStatusFragment arg0) {
    }

    @Override
    public void injectCarDocumentsStatusInquiryHistoryFragment(
        CarDocumentsStatusInquiryHistoryFragment arg0) {
    }

    @Override
    public void injectDriverLicenseNegativePointFragment(DriverLicenseNegativePointFragment arg0) {
    }

    @Override
    public void injectDriverLicenseNegativePointInquiryHistoryFragment(
        DriverLicenseNegativePointInquiryHistoryFragment arg0) {
    }

    @Override
    public void injectDriverLicenseStatusFragment(DriverLicenseStatusFragment arg0) {
    }

    @Override
    public void injectDriverLicenseStatusInquiryHistoryFragment(
        DriverLicenseStatusInquiryHistoryFragment arg0) {
    }

    @Override
    public void injectPlateNumberHistoryInquiryFragment(PlateNumberHistoryInquiryFragment arg0) {
    }

    @Override
    public void injectPlateNumberHistoryInquiryListFragment(
        PlateNumberHistoryInquiryListFragment arg0) {
    }

    @Override
    public void injectTrafficFineDetailsFragment(TrafficFineDetailsFragment arg0) {
    }

    @Override
    public void injectTrafficFineHistoryFragment(TrafficFineHistoryFragment arg0) {
    }

    @Override
    public void injectUserPlatesInquiryFragment(UserPlatesInquiryFragment arg0) {
    }

    @Override
    public void injectUserPlatesInquiryHistoryFragment(UserPlatesInquiryHistoryFragment arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private EnterActCodeFragment injectEnterActCodeFragment2(EnterActCodeFragment instance) {
      EnterActCodeFragment_MembersInjector.injectLoadingDialog(instance, activityCImpl.loadingDialog());
      return instance;
    }

    private SendProblemFragment injectSendProblemFragment2(SendProblemFragment instance) {
      SendProblemFragment_MembersInjector.injectStorage(instance, singletonCImpl.storage());
      SendProblemFragment_MembersInjector.injectAudioRecorder(instance, AppModule_ProvideAudioRecorderFactory.provideAudioRecorder(singletonCImpl.appModule));
      SendProblemFragment_MembersInjector.injectPlayer(instance, AppModule_ProvideMediaPlayerFactory.provideMediaPlayer(singletonCImpl.appModule));
      return instance;
    }

    private AddVehicleFragment injectAddVehicleFragment2(AddVehicleFragment instance) {
      AddVehicleFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.appDatabase());
      return instance;
    }

    private VehicleDetailsFragment injectVehicleDetailsFragment2(VehicleDetailsFragment instance) {
      VehicleDetailsFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.appDatabase());
      return instance;
    }

    private VehiclesListFragment injectVehiclesListFragment2(VehiclesListFragment instance) {
      VehiclesListFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.appDatabase());
      return instance;
    }
  }

  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final ActivityModule activityModule;

    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;

    }

    private LoadingDialog loadingDialog() {
      return ActivityModule_ProvideLoadingDialogFactory.provideLoadingDialog(activityModule, activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }

    @Override
    public void injectChatActivity(ChatActivity arg0) {
    }

    @Override
    public void injectChatToSupportActivity(ChatToSupportActivity arg0) {
    }

    @Override
    public void injectDiagBluetoothActivity(DiagBluetoothActivity arg0) {
    }

    @Override
    public void injectDiagEcuManagementActivity(DiagEcuManagementActivity arg0) {
      injectDiagEcuManagementActivity2(arg0);
    }

    @Override
    public void injectDiagEcuParametersMenuActivity(DiagEcuParametersMenuActivity arg0) {
    }

    @Override
    public void injectDiagEcuVehicleListActivity(DiagEcuVehicleListActivity arg0) {
    }

    @Override
    public void injectDiagInstallEcusActivity(DiagInstallEcusActivity arg0) {
    }

    @Override
    public void injectDiagMainMenuActivity(DiagMainMenuActivity arg0) {
    }

    @Override
    public void injectOfflineDiagBluetoothActivity(OfflineDiagBluetoothActivity arg0) {
    }

    @Override
    public void injectOfflineDiagInstallEcusActivity(OfflineDiagInstallEcusActivity arg0) {
    }

    @Override
    public void injectOfflineDiagMainMenuActivity(OfflineDiagMainMenuActivity arg0) {
    }

    @Override
    public void injectDiagDirectActivity(DiagDirectActivity arg0) {
    }

    @Override
    public void injectFavoriteRepairShopsActivity(FavoriteRepairShopsActivity arg0) {
    }

    @Override
    public void injectMechanicProfileActivity(MechanicProfileActivity arg0) {
    }

    @Override
    public void injectMobileServiceHistoryActivity(MobileServiceHistoryActivity arg0) {
    }

    @Override
    public void injectRepairServiceActivity(RepairServiceActivity arg0) {
    }

    @Override
    public void injectRepairShopTurnsActivity(RepairShopTurnsActivity arg0) {
    }

    @Override
    public void injectRepairmanPointActivity(RepairmanPointActivity arg0) {
    }

    @Override
    public void injectServiceDetailsActivity(ServiceDetailsActivity arg0) {
    }

    @Override
    public void injectInboxMessagesActivity(InboxMessagesActivity arg0) {
    }

    @Override
    public void injectInboxMessagesDetailsActivity(InboxMessagesDetailsActivity arg0) {
    }

    @Override
    public void injectAddDeviceActivity(AddDeviceActivity arg0) {
    }

    @Override
    public void injectMiniDashboardActivity(MiniDashboardActivity arg0) {
    }

    @Override
    public void injectMyDevicesActivity(MyDevicesActivity arg0) {
    }

    @Override
    public void injectInviteCodeActivity(InviteCodeActivity arg0) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity arg0) {
      injectProfileActivity2(arg0);
    }

    @Override
    public void injectWalletTransactionsActivity(WalletTransactionsActivity arg0) {
    }

    @Override
    public void injectProductPageActivity(ProductPageActivity arg0) {
    }

    @Override
    public void injectStoreActivity(StoreActivity arg0) {
    }

    @Override
    public void injectFaqsActivity(FaqsActivity arg0) {
    }

    @Override
    public void injectRdipSupportActivity(RdipSupportActivity arg0) {
    }

    @Override
    public void injectSupportActivity(SupportActivity arg0) {
    }

    @Override
    public void injectVehicleActivity(VehicleActivity arg0) {
    }

    @Override
    public void injectVehiclePeriodicServiceActivity(VehiclePeriodicServiceActivity arg0) {
    }

    @Override
    public void injectInquiryActivity(InquiryActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(10).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiagDirectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InboxMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RdipViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.appDatabase());
      return instance;
    }

    private DiagEcuManagementActivity injectDiagEcuManagementActivity2(
        DiagEcuManagementActivity instance) {
      DiagEcuManagementActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.appDatabase());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectLoadingDialog(instance, loadingDialog());
      return instance;
    }
  }

  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<DiagDirectViewModel> diagDirectViewModelProvider;

    private Provider<DiagRepositoryImpl> diagRepositoryImplProvider;

    private Provider<DiagViewModel> diagViewModelProvider;

    private Provider<InboxMessageRepositoryImpl> inboxMessageRepositoryImplProvider;

    private Provider<InboxMessageViewModel> inboxMessageViewModelProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RdipViewModel> rdipViewModelProvider;

    private Provider<ServiceRepositoryImpl> serviceRepositoryImplProvider;

    private Provider<ServiceViewModel> serviceViewModelProvider;

    private Provider<StoreRepositoryImpl> storeRepositoryImplProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private Provider<SupportRepositoryImpl> supportRepositoryImplProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

    private Provider<VehicleViewModel> vehicleViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider, singletonCImpl.provideRoomDbProvider, singletonCImpl.provideApplicationProvider);
      this.authViewModelProvider = AuthViewModel_Factory.create(authRepositoryImplProvider);
      this.diagDirectViewModelProvider = DiagDirectViewModel_Factory.create(singletonCImpl.provideApiRepositoryProvider);
      this.diagRepositoryImplProvider = DiagRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider, singletonCImpl.provideAiApiServiceProvider, singletonCImpl.provideReayanLdbApiServiceProvider, singletonCImpl.provideDasApiServiceProvider, singletonCImpl.provideApplicationProvider);
      this.diagViewModelProvider = DiagViewModel_Factory.create(diagRepositoryImplProvider);
      this.inboxMessageRepositoryImplProvider = InboxMessageRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider);
      this.inboxMessageViewModelProvider = InboxMessageViewModel_Factory.create(inboxMessageRepositoryImplProvider);
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryImplProvider);
      this.rdipViewModelProvider = RdipViewModel_Factory.create(RdipRepositoryImpl_Factory.create());
      this.serviceRepositoryImplProvider = ServiceRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider, singletonCImpl.provideNodeApiServiceProvider, singletonCImpl.provideApplicationProvider);
      this.serviceViewModelProvider = ServiceViewModel_Factory.create(serviceRepositoryImplProvider);
      this.storeRepositoryImplProvider = StoreRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider);
      this.storeViewModelProvider = StoreViewModel_Factory.create(storeRepositoryImplProvider);
      this.supportRepositoryImplProvider = SupportRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider, singletonCImpl.provideRoomDbProvider);
      this.supportViewModelProvider = SupportViewModel_Factory.create(supportRepositoryImplProvider);
      this.vehicleRepositoryImplProvider = VehicleRepositoryImpl_Factory.create(singletonCImpl.provideApiServiceProvider, singletonCImpl.provideApplicationProvider);
      this.vehicleViewModelProvider = VehicleViewModel_Factory.create(vehicleRepositoryImplProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("com.welbevia.client.ui.auth.AuthViewModel", ((Provider) authViewModelProvider)).put("com.welbevia.client.ui.diagdirect.DiagDirectViewModel", ((Provider) diagDirectViewModelProvider)).put("com.welbevia.client.ui.diag.DiagViewModel", ((Provider) diagViewModelProvider)).put("com.welbevia.client.ui.messageinbox.InboxMessageViewModel", ((Provider) inboxMessageViewModelProvider)).put("com.welbevia.client.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.welbevia.client.ui.diag.RdipViewModel", ((Provider) rdipViewModelProvider)).put("com.welbevia.client.ui.mechanic.ServiceViewModel", ((Provider) serviceViewModelProvider)).put("com.welbevia.client.ui.store.StoreViewModel", ((Provider) storeViewModelProvider)).put("com.welbevia.client.ui.support.SupportViewModel", ((Provider) supportViewModelProvider)).put("com.welbevia.client.ui.vehicle.VehicleViewModel", ((Provider) vehicleViewModelProvider)).build();
    }
  }

  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    @SuppressWarnings("rawtypes")
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<Application> provideApplicationProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<AppDatabase> provideRoomDbProvider;

    private Provider<ApiRepository> provideApiRepositoryProvider;

    private Provider<OkHttpClient> provideAiOkHttpClientProvider;

    private Provider<Retrofit> provideAiRetrofitProvider;

    private Provider<ApiService> provideAiApiServiceProvider;

    private Provider<Retrofit> provideRayanLdbRetrofitProvider;

    private Provider<ApiService> provideReayanLdbApiServiceProvider;

    private Provider<OkHttpClient> provideDasOkHttpClientProvider;

    private Provider<Retrofit> provideDasRetrofitProvider;

    private Provider<ApiService> provideDasApiServiceProvider;

    private Provider<OkHttpClient> provideNodeOkHttpClientProvider;

    private Provider<Retrofit> provideNodeRetrofitProvider;

    private Provider<ApiService> provideNodeApiServiceProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    private AppDatabase appDatabase() {
      return AppModule_ProvideRoomDbFactory.provideRoomDb(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private Storage storage() {
      return AppModule_ProvideStorageFactory.provideStorage(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      this.provideOkHttpClientProvider = AppModule_ProvideOkHttpClientFactory.create(appModuleParam, provideApplicationProvider);
      this.provideRetrofitProvider = AppModule_ProvideRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider);
      this.provideApiServiceProvider = AppModule_ProvideApiServiceFactory.create(appModuleParam, provideRetrofitProvider);
      this.provideRoomDbProvider = AppModule_ProvideRoomDbFactory.create(appModuleParam, provideApplicationProvider);
      this.provideApiRepositoryProvider = AppModule_ProvideApiRepositoryFactory.create(appModuleParam, provideApplicationProvider);
      this.provideAiOkHttpClientProvider = AppModule_ProvideAiOkHttpClientFactory.create(appModuleParam, provideApplicationProvider);
      this.provideAiRetrofitProvider = AppModule_ProvideAiRetrofitFactory.create(appModuleParam, provideAiOkHttpClientProvider);
      this.provideAiApiServiceProvider = AppModule_ProvideAiApiServiceFactory.create(appModuleParam, provideAiRetrofitProvider);
      this.provideRayanLdbRetrofitProvider = AppModule_ProvideRayanLdbRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider);
      this.provideReayanLdbApiServiceProvider = AppModule_ProvideReayanLdbApiServiceFactory.create(appModuleParam, provideRayanLdbRetrofitProvider);
      this.provideDasOkHttpClientProvider = AppModule_ProvideDasOkHttpClientFactory.create(appModuleParam, provideApplicationProvider);
      this.provideDasRetrofitProvider = AppModule_ProvideDasRetrofitFactory.create(appModuleParam, provideDasOkHttpClientProvider);
      this.provideDasApiServiceProvider = AppModule_ProvideDasApiServiceFactory.create(appModuleParam, provideDasRetrofitProvider);
      this.provideNodeOkHttpClientProvider = AppModule_ProvideNodeOkHttpClientFactory.create(appModuleParam, provideApplicationProvider);
      this.provideNodeRetrofitProvider = AppModule_ProvideNodeRetrofitFactory.create(appModuleParam, provideNodeOkHttpClientProvider);
      this.provideNodeApiServiceProvider = AppModule_ProvideNodeApiServiceFactory.create(appModuleParam, provideNodeRetrofitProvider);
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
