#!/usr/bin/env python3
"""Writes the Hilt_* base classes that hilt-compiler 2.42 would generate, for every class in src/main/java that
extends one (`class X extends Hilt_X`). The templates are hilt-compiler 2.42's own output (ActivityGenerator,
FragmentGenerator, ApplicationGenerator) for a sample app, with the sample's names replaced; the base is
AppCompatActivity for *Activity, Fragment for *Fragment and Application for the @HiltAndroidApp class.
Existing Hilt_* files are rewritten the same way.
  tools/hilt-bases.py
"""
import os
import re

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(top, 'src/main/java')

HEAD = '''package {pkg};

'''

ACTIVITY = '''import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;
import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.ActivityGenerator")
abstract class Hilt_{name} extends AppCompatActivity implements GeneratedComponentManagerHolder {{
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_{name}() {{
    super();
    _initHiltInternal();
  }}

  Hilt_{name}(int contentLayoutId) {{
    super(contentLayoutId);
    _initHiltInternal();
  }}

  private void _initHiltInternal() {{
    addOnContextAvailableListener(new OnContextAvailableListener() {{
      @Override
      public void onContextAvailable(Context context) {{
        inject();
      }}
    }});
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected ActivityComponentManager createComponentManager() {{
    return new ActivityComponentManager(this);
  }}

  @Override
  public final ActivityComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({name}_GeneratedInjector) this.generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }}
}}
'''

FRAGMENT = '''import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;
import java.lang.SuppressWarnings;
import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
abstract class Hilt_{name} extends Fragment implements GeneratedComponentManagerHolder {{
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_{name}() {{
    super();
  }}

  Hilt_{name}(int contentLayoutId) {{
    super(contentLayoutId);
  }}

  @Override
  @CallSuper
  public void onAttach(Context context) {{
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }}

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {{
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }}

  private void initializeComponentContext() {{
    if (componentContext == null) {{
      // Note: The LayoutInflater provided by this componentContext may be different from super Fragment's because we getting it from base context instead of cloning from the super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }}
  }}

  @Override
  public Context getContext() {{
    if (super.getContext() == null && !disableGetContextFix) {{
      return null;
    }}
    initializeComponentContext();
    return componentContext;
  }}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {{
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  protected FragmentComponentManager createComponentManager() {{
    return new FragmentComponentManager(this);
  }}

  @Override
  public final FragmentComponentManager componentManager() {{
    if (componentManager == null) {{
      synchronized (componentManagerLock) {{
        if (componentManager == null) {{
          componentManager = createComponentManager();
        }}
      }}
    }}
    return componentManager;
  }}

  protected void inject() {{
    if (!injected) {{
      injected = true;
      (({name}_GeneratedInjector) this.generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {{
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }}
}}
'''

APPLICATION = '''import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;
import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.ApplicationGenerator")
abstract class Hilt_{name} extends Application implements GeneratedComponentManagerHolder {{
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {{
    @Override
    public Object get() {{
      return Dagger{name}_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_{name}.this)).build();
    }}
  }});

  @Override
  public final ApplicationComponentManager componentManager() {{
    return componentManager;
  }}

  @Override
  public final Object generatedComponent() {{
    return this.componentManager().generatedComponent();
  }}

  @CallSuper
  @Override
  public void onCreate() {{
    hiltInternalInject();
    super.onCreate();
  }}

  protected void hiltInternalInject() {{
    if (!injected) {{
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // {name} extends Hilt_{name}
      (({name}_GeneratedInjector) generatedComponent()).inject{name}(UnsafeCasts.<{name}>unsafeCast(this));
    }}
  }}
}}
'''


def main():
    written = 0
    for d, _, files in os.walk(SRC):
        for f in sorted(files):
            if not f.endswith('.java') or f.startswith('Hilt_'):
                continue
            text = open(os.path.join(d, f), encoding='utf-8').read()
            m = re.search(r'\bclass\s+(\w+)\s+extends\s+Hilt_(\w+)\b', text)
            if not m or m.group(1) != m.group(2):
                continue
            name = m.group(1)
            pkg = re.search(r'^package\s+([\w.]+)\s*;', text, re.M).group(1)
            if '@HiltAndroidApp' in text:
                body = APPLICATION
            elif name.endswith('Activity'):
                body = ACTIVITY
            elif name.endswith('Fragment'):
                body = FRAGMENT
            else:
                raise SystemExit('no template for ' + name)
            with open(os.path.join(d, 'Hilt_' + name + '.java'), 'w', encoding='utf-8') as out:
                out.write(HEAD.format(pkg=pkg) + body.format(name=name))
            written += 1
    print('wrote %d Hilt_* classes' % written)


if __name__ == '__main__':
    main()
