// Stand-in for MultiLanguages: the chosen app language is kept in SharedPreferences and applied to the app's and each activity's resources.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static Application application;

    public static void init(Application app) {
        application = app;
        Locale saved = savedLocale(app);
        if (saved != null) apply(app.getResources(), saved);
    }

    // The context an activity or the application should use: its configuration carries the chosen language, if any.
    public static Context attach(Context context) {
        if (context == null) return null;
        Locale saved = savedLocale(context);
        if (saved == null) return context;
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(saved));
        return context.createConfigurationContext(config);
    }

    public static Locale getAppLanguage(Context context) {
        Locale saved = savedLocale(context);
        return saved != null ? saved : context.getResources().getConfiguration().getLocales().get(0);
    }

    // Saves the choice and applies it to the application's resources; activities pick it up in attach() when recreated.
    public static boolean setAppLanguage(Context context, Locale locale) {
        boolean changed = !locale.equals(getAppLanguage(context));
        prefs(context).edit()
                .putString("language", locale.getLanguage())
                .putString("country", locale.getCountry())
                .apply();
        apply(context.getResources(), locale);
        Context app = application != null ? application : context.getApplicationContext();
        if (app != null) apply(app.getResources(), locale);
        return changed;
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Locale savedLocale(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString("language", null);
        if (language == null) return null;
        return new Locale(language, prefs.getString("country", ""));
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
