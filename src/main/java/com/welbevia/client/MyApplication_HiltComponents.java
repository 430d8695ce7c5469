/*
 * Declares the tree of Dagger components that Hilt uses to inject this app, with SingletonC at the
 * root and child components for retained activity state, view models, activities, fragments, views
 * and services. A parent reaches each child through a small module whose subcomponents attribute
 * registers the child and whose @Binds method exposes the child's builder under Hilt's builder
 * type. The chain runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A child sees all bindings of its ancestors, so it can only be built from a live parent instance.
 * The injector and entry-point interfaces each component implements are how app classes and Hilt's
 * managers reach it.
 */
package com.welbevia.client;

import com.welbevia.client.data.di.ActivityModule;
import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.splash.SplashActivity_GeneratedInjector;
import com.welbevia.client.ui.auth.AuthViewModel_HiltModules;
import com.welbevia.client.ui.auth.EnterActCodeFragment_GeneratedInjector;
import com.welbevia.client.ui.auth.EnterClientInfoFragment_GeneratedInjector;
import com.welbevia.client.ui.auth.EnterMobileFragment_GeneratedInjector;
import com.welbevia.client.ui.auth.LoginActivity_GeneratedInjector;
import com.welbevia.client.ui.chat.ChatActivity_GeneratedInjector;
import com.welbevia.client.ui.chat.ChatToSupportActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.DiagViewModel_HiltModules;
import com.welbevia.client.ui.diag.RdipViewModel_HiltModules;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.DiagEcuParametersMenuActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.DiagEcuVehicleListActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.DiagInstallEcusActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.DiagMainMenuActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.OfflineDiagBluetoothActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.OfflineDiagInstallEcusActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.activities.OfflineDiagMainMenuActivity_GeneratedInjector;
import com.welbevia.client.ui.diag.fragments.MenuFragment_GeneratedInjector;
import com.welbevia.client.ui.diagdirect.DiagDirectActivity_GeneratedInjector;
import com.welbevia.client.ui.diagdirect.DiagDirectViewModel_HiltModules;
import com.welbevia.client.ui.diagdirect.ReportProblemFragment_GeneratedInjector;
import com.welbevia.client.ui.mechanic.ServiceViewModel_HiltModules;
import com.welbevia.client.ui.mechanic.activities.FavoriteRepairShopsActivity_GeneratedInjector;
import com.welbevia.client.ui.mechanic.activities.MechanicProfileActivity_GeneratedInjector;
import com.welbevia.client.ui.mechanic.activities.MobileServiceHistoryActivity_GeneratedInjector;
import com.welbevia.client.ui.mechanic.activities.RepairServiceActivity_GeneratedInjector;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity_GeneratedInjector;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity_GeneratedInjector;
import com.welbevia.client.ui.mechanic.activities.ServiceDetailsActivity_GeneratedInjector;
import com.welbevia.client.ui.mechanic.fragments.ActiveMobileMechanicServiceFragment_GeneratedInjector;
import com.welbevia.client.ui.mechanic.fragments.BidsFragment_GeneratedInjector;
import com.welbevia.client.ui.mechanic.fragments.MapFragment_GeneratedInjector;
import com.welbevia.client.ui.mechanic.fragments.MobileServiceHistoryFragment_GeneratedInjector;
import com.welbevia.client.ui.mechanic.fragments.RepairShopDetailsFragment_GeneratedInjector;
import com.welbevia.client.ui.mechanic.fragments.RepairShopsListFragment_GeneratedInjector;
import com.welbevia.client.ui.mechanic.fragments.SendProblemFragment_GeneratedInjector;
import com.welbevia.client.ui.messageinbox.InboxMessageViewModel_HiltModules;
import com.welbevia.client.ui.messageinbox.InboxMessagesActivity_GeneratedInjector;
import com.welbevia.client.ui.messageinbox.InboxMessagesDetailsActivity_GeneratedInjector;
import com.welbevia.client.ui.minidashboard.activities.AddDeviceActivity_GeneratedInjector;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity_GeneratedInjector;
import com.welbevia.client.ui.minidashboard.activities.MyDevicesActivity_GeneratedInjector;
import com.welbevia.client.ui.minidashboard.fragments.HomeFragment_GeneratedInjector;
import com.welbevia.client.ui.minidashboard.fragments.ProfileFragment_GeneratedInjector;
import com.welbevia.client.ui.profile.ProfileViewModel_HiltModules;
import com.welbevia.client.ui.profile.activities.InviteCodeActivity_GeneratedInjector;
import com.welbevia.client.ui.profile.activities.ProfileActivity_GeneratedInjector;
import com.welbevia.client.ui.profile.activities.WalletTransactionsActivity_GeneratedInjector;
import com.welbevia.client.ui.store.ProductPageActivity_GeneratedInjector;
import com.welbevia.client.ui.store.StoreActivity_GeneratedInjector;
import com.welbevia.client.ui.store.StoreViewModel_HiltModules;
import com.welbevia.client.ui.store.fragments.AddNewAddressFragment_GeneratedInjector;
import com.welbevia.client.ui.store.fragments.AddressTimeFragment_GeneratedInjector;
import com.welbevia.client.ui.store.fragments.BasketFragment_GeneratedInjector;
import com.welbevia.client.ui.store.fragments.ProductFragment_GeneratedInjector;
import com.welbevia.client.ui.store.fragments.SelectAddressFromListFragment_GeneratedInjector;
import com.welbevia.client.ui.support.SupportViewModel_HiltModules;
import com.welbevia.client.ui.support.activities.FaqsActivity_GeneratedInjector;
import com.welbevia.client.ui.support.activities.RdipSupportActivity_GeneratedInjector;
import com.welbevia.client.ui.support.activities.SupportActivity_GeneratedInjector;
import com.welbevia.client.ui.vehicle.VehicleViewModel_HiltModules;
import com.welbevia.client.ui.vehicle.activities.VehicleActivity_GeneratedInjector;
import com.welbevia.client.ui.vehicle.activities.VehiclePeriodicServiceActivity_GeneratedInjector;
import com.welbevia.client.ui.vehicle.activities.ghabzino.InquiryActivity_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.AddVehicleFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.CarBodyDamageItemsFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServiceDetailsFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServiceItemsFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.PeriodicServicesListFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.VehicleDetailsFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.VehicleServicesFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.VehiclesListFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.CarDocumentsStatusFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.CarDocumentsStatusInquiryHistoryFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseNegativePointFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseNegativePointInquiryHistoryFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseStatusFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.DriverLicenseStatusInquiryHistoryFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.PlateNumberHistoryInquiryFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.PlateNumberHistoryInquiryListFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineDetailsFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.TrafficFineHistoryFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.UserPlatesInquiryFragment_GeneratedInjector;
import com.welbevia.client.ui.vehicle.fragments.ghabzino.UserPlatesInquiryHistoryFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested modules and components, so every type a component refers
 * to lives under one name.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested types are used.
   */
  private MyApplication_HiltComponents() {}

  /**
   * Installed in SingletonC. The subcomponents attribute makes ServiceC a child of the root, so a
   * service component can use every singleton binding.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MyApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each ActivityRetainedC is a child of the one singleton component
   * and sees its bindings, including the application context.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's generic retained-component builder type to this app's concrete builder, so the
     * retained-component manager can create one without knowing this class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's builder as ActivityComponentBuilder. ActivityRetainedC then hands it out
     * through the builder entry point it implements.
     */
    @Binds
    ActivityComponentBuilder bind(MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so a ViewModelC sits beside ActivityC, not under it. View
   * models therefore see retained bindings but no activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds the concrete ViewModelC builder to Hilt's ViewModelComponentBuilder, the type Hilt's
     * view model factory asks for when it must create a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(MyApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component, so a view's
   * dependencies can include anything bound for its activity.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder as ViewComponentBuilder, reached through the view builder entry
     * point ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC sees the bindings of the activity that hosts the
   * fragment, as well as everything above it.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binds FragmentC's builder to FragmentComponentBuilder. ActivityC's fragment builder entry
     * point relies on this binding.
     */
    @Binds
    FragmentComponentBuilder bind(MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC is the deepest level and sees fragment, activity,
   * retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the concrete builder to ViewWithFragmentComponentBuilder for the entry point that
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces, so a service component can only offer what it
   * inherits from SingletonC plus the service instance its builder takes.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Gets its setter and build methods from ServiceComponentBuilder, so the service passed to the
     * builder becomes a binding inside this component.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lists the key module of every view model module set, plus the lifecycle module, at the
   * retained level. Keys are then known without building a ViewModelC. A new view model must have
   * its KeyModule added here and its BindsModule added to ViewModelC, or it will not be found. The
   * two entry points let Hilt get an ActivityC builder and this component's lifecycle from an
   * instance.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          DiagDirectViewModel_HiltModules.KeyModule.class,
          DiagViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InboxMessageViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RdipViewModel_HiltModules.KeyModule.class,
          ServiceViewModel_HiltModules.KeyModule.class,
          StoreViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          VehicleViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The Builder extends ActivityRetainedComponentBuilder and takes its setter and build methods
    // from it. A new retained component is built from SingletonC through this builder.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds the binds module of each view model set alongside the factory module. A fresh ViewModelC
   * is built for the view models it serves, and the factories entry point is how Hilt reads the
   * view model bindings from it. The set of BindsModules here must match the KeyModules in
   * ActivityRetainedC, one per view model module set.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          DiagDirectViewModel_HiltModules.BindsModule.class,
          DiagViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InboxMessageViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RdipViewModel_HiltModules.BindsModule.class,
          ServiceViewModel_HiltModules.BindsModule.class,
          StoreViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          VehicleViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its setters from ViewModelComponentBuilder, so the SavedStateHandle given at
    // creation can be injected into the view model.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each activity that receives injection is listed by its injector interface. The component
   * implements that interface, which gives the activity's injection method a body; removing an
   * entry breaks injection for that activity. ActivityModule adds this app's own activity
   * bindings. The two builder modules make FragmentC and ViewC its children. The view model entry
   * points let Hilt supply view model factories for activities.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      SplashActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      ChatToSupportActivity_GeneratedInjector,
      DiagBluetoothActivity_GeneratedInjector,
      DiagEcuManagementActivity_GeneratedInjector,
      DiagEcuParametersMenuActivity_GeneratedInjector,
      DiagEcuVehicleListActivity_GeneratedInjector,
      DiagInstallEcusActivity_GeneratedInjector,
      DiagMainMenuActivity_GeneratedInjector,
      OfflineDiagBluetoothActivity_GeneratedInjector,
      OfflineDiagInstallEcusActivity_GeneratedInjector,
      OfflineDiagMainMenuActivity_GeneratedInjector,
      DiagDirectActivity_GeneratedInjector,
      FavoriteRepairShopsActivity_GeneratedInjector,
      MechanicProfileActivity_GeneratedInjector,
      MobileServiceHistoryActivity_GeneratedInjector,
      RepairServiceActivity_GeneratedInjector,
      RepairShopTurnsActivity_GeneratedInjector,
      RepairmanPointActivity_GeneratedInjector,
      ServiceDetailsActivity_GeneratedInjector,
      InboxMessagesActivity_GeneratedInjector,
      InboxMessagesDetailsActivity_GeneratedInjector,
      AddDeviceActivity_GeneratedInjector,
      MiniDashboardActivity_GeneratedInjector,
      MyDevicesActivity_GeneratedInjector,
      InviteCodeActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      WalletTransactionsActivity_GeneratedInjector,
      ProductPageActivity_GeneratedInjector,
      StoreActivity_GeneratedInjector,
      FaqsActivity_GeneratedInjector,
      RdipSupportActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      VehicleActivity_GeneratedInjector,
      VehiclePeriodicServiceActivity_GeneratedInjector,
      InquiryActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder, whose setter binds the Activity instance, so anything in
    // this component can depend on the current activity.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lists the injector interface of each fragment that is injected. Any fragment added or removed
   * must be reflected here the same way as activities in ActivityC. Its one module makes
   * ViewWithFragmentC its child. The fragment factory entry point supplies view model factories
   * for fragments, and the view builder entry point supplies builders for views inside a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      EnterActCodeFragment_GeneratedInjector,
      EnterClientInfoFragment_GeneratedInjector,
      EnterMobileFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      ReportProblemFragment_GeneratedInjector,
      ActiveMobileMechanicServiceFragment_GeneratedInjector,
      BidsFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      MobileServiceHistoryFragment_GeneratedInjector,
      RepairShopDetailsFragment_GeneratedInjector,
      RepairShopsListFragment_GeneratedInjector,
      SendProblemFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AddNewAddressFragment_GeneratedInjector,
      AddressTimeFragment_GeneratedInjector,
      BasketFragment_GeneratedInjector,
      ProductFragment_GeneratedInjector,
      SelectAddressFromListFragment_GeneratedInjector,
      AddVehicleFragment_GeneratedInjector,
      CarBodyDamageItemsFragment_GeneratedInjector,
      PeriodicServiceDetailsFragment_GeneratedInjector,
      PeriodicServiceItemsFragment_GeneratedInjector,
      PeriodicServicesListFragment_GeneratedInjector,
      VehicleDetailsFragment_GeneratedInjector,
      VehicleServicesFragment_GeneratedInjector,
      VehiclesListFragment_GeneratedInjector,
      CarDocumentsStatusFragment_GeneratedInjector,
      CarDocumentsStatusInquiryHistoryFragment_GeneratedInjector,
      DriverLicenseNegativePointFragment_GeneratedInjector,
      DriverLicenseNegativePointInquiryHistoryFragment_GeneratedInjector,
      DriverLicenseStatusFragment_GeneratedInjector,
      DriverLicenseStatusInquiryHistoryFragment_GeneratedInjector,
      PlateNumberHistoryInquiryFragment_GeneratedInjector,
      PlateNumberHistoryInquiryListFragment_GeneratedInjector,
      TrafficFineDetailsFragment_GeneratedInjector,
      TrafficFineHistoryFragment_GeneratedInjector,
      UserPlatesInquiryFragment_GeneratedInjector,
      UserPlatesInquiryHistoryFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits FragmentComponentBuilder's setter, so the fragment being injected is bound inside
    // this component.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * An empty child of ActivityC that only adds the view passed to its builder. Views built here
   * cannot see fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Takes its view setter and build method from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * An empty child of FragmentC for views hosted by a fragment. It adds only the view on top of
   * everything FragmentC sees.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes its setter and build methods from ViewWithFragmentComponentBuilder, mirroring ViewC's
     * builder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
