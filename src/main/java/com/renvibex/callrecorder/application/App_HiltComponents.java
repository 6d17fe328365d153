/*
 * Defines the Dagger component tree Hilt builds for the app: a root singleton component with
 * nested subcomponents for the activity-retained, activity, ViewModel, fragment, view and service
 * lifetimes. A parent reaches each child through a small builder module that lists the child in
 * its subcomponents attribute and binds the child's Builder to the matching Hilt builder
 * interface, which is the type the component managers ask for. The injector interfaces a component
 * extends decide which app classes it can inject. Its modules list decides which bindings appear
 * at that level and below, since children inherit every parent binding.
 */
package com.renvibex.callrecorder.application;

import com.renvibex.callrecorder.MainActivity_GeneratedInjector;
import com.renvibex.callrecorder.di.DomainModule;
import com.renvibex.callrecorder.presentation.SplashViewModel_HiltModules;
import com.renvibex.callrecorder.presentation.screen.auth.AuthConfirmFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.auth.AuthPhoneFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.auth.AuthViewModel_HiltModules;
import com.renvibex.callrecorder.presentation.screen.main.MainFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.main.MainViewModel_HiltModules;
import com.renvibex.callrecorder.presentation.screen.main.RecordedFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.onboarding.OnboardingFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.permission.NotificationViewModel_HiltModules;
import com.renvibex.callrecorder.presentation.screen.permission.PermissionsFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.permission.PushPermissionsFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.setting.SettingsFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPFirstFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPSecondFragment_GeneratedInjector;
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPViewModel_HiltModules;
import com.renvibex.data.di.DataModule;
import com.renvibex.data.di.NetworkModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the class serves only as a namespace for the nested components and modules and is
   * never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Innermost level, created for views tied to a fragment; FragmentC reaches it through
   * ViewWithFragmentCBuilderModule, and it adds no modules or injectors of its own.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger generates the implementation of this builder; ViewWithFragmentCBuilderModule binds it
     * to the Hilt builder interface it extends.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scoped child of ActivityC that injects the fragments named by the extended injector
   * interfaces; a fragment whose injector is not listed here cannot be injected through this
   * component. It also exposes the default ViewModel factory entry point and the builder for
   * ViewWithFragmentC.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AuthConfirmFragment_GeneratedInjector,
      AuthPhoneFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      RecordedFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      PermissionsFragment_GeneratedInjector,
      PushPermissionsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      VIPFirstFragment_GeneratedInjector,
      VIPSecondFragment_GeneratedInjector,
      VIPFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-scoped child of ActivityC for views attached directly to an activity rather than to a
   * fragment; it installs no modules.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created once per ViewModel, with the BindsModules of the app's ViewModels plus DomainModule,
   * so DomainModule bindings resolve inside each ViewModel's own component rather than app-wide.
   * The Hilt ViewModel factory reads the ViewModel bindings from here through
   * ViewModelFactoriesEntryPoint.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          DomainModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VIPViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped child of ActivityRetainedC that injects MainActivity and, through its builder
   * modules, is the parent of FragmentC and ViewC, so fragments and plain views see every
   * activity-level binding.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of both ActivityC and ViewModelC, so ViewModels hang off this level rather than off a
   * single activity instance. The ViewModel KeyModules sit here while the matching BindsModules
   * sit in ViewModelC, so each ViewModel is registered at both levels.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VIPViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped child of SingletonC, installed through ServiceCBuilderModule; it declares no
   * service injectors or modules of its own.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lists ViewWithFragmentC as a subcomponent of the component that installs this module, here
   * FragmentC, and binds its generated Builder to the generic Hilt builder type that
   * ViewComponentManager requests.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Same pattern for FragmentC, installed in ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the first level below the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
