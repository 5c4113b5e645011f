/*
 * Loads a fixed set of category drawables once, when the class is first used, and exposes three
 * string-keyed maps for looking icons up. Each category has two fields: a plain drawable, and a
 * _SQ one loaded from the resource of the same name with an _sq suffix. All fields are static, so
 * every reader in the app gets the same Drawable objects. Class initialization calls
 * ResourcesWrapper.getInstance() 66 times, so the wrapper must already be usable by then. The maps
 * hold no entries at the point they are created here.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.graphics.drawable.Drawable;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

import java.util.HashMap;
import java.util.Map;

/**
 * If any getDrawable call below throws, class initialization fails with
 * ExceptionInInitializerError, and every later use of the class throws NoClassDefFoundError.
 */
public class AiCategoryIcons {

    /**
     * Fields are package-private, so only classes in this package read them directly; others reach
     * icons through the public maps. Each field is one shared Drawable instance, so a view that
     * changes its bounds, alpha or tint changes it for every other view using the same field. When
     * a per-view change is needed, take a copy first through getConstantState().newDrawable().
     */
    static final Drawable DIGITAL = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_digital);
    /**
     * Each _SQ field pairs with the field above it and loads the resource whose name adds _sq;
     * keep both lines together when adding or renaming a category.
     */
    static final Drawable DIGITAL_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_digital_sq);
    static final Drawable TRIP = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_trip);
    static final Drawable TRIP_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_trip_sq);
    static final Drawable CULTURE = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_culture);
    static final Drawable CULTURE_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_culture_sq);
    static final Drawable PRO_NET = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_pro_net);
    static final Drawable PRO_NET_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_pro_net_sq);
    static final Drawable NOVEL = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_novel);
    static final Drawable NOVEL_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_novel_sq);
    static final Drawable PHOTOGRAPHY = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_photography);
    static final Drawable PHOTOGRAPHY_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_photography_sq);
    static final Drawable RUNNING = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_running);
    static final Drawable RUNNING_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_running_sq);
    static final Drawable FASHION = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_fashion);
    static final Drawable FASHION_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_fashion_sq);
    static final Drawable MUSIC = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_music);
    static final Drawable MUSIC_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_music_sq);
    static final Drawable HISTORY = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_history);
    static final Drawable HISTORY_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_history_sq);
    static final Drawable FOOD = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_food);
    static final Drawable FOOD_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_food_sq);
    static final Drawable BASKET = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_basket);
    static final Drawable BASKET_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_basket_sq);
    static final Drawable FOOTBALL = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_football);
    static final Drawable FOOTBALL_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_football_sq);
    static final Drawable BABY_CARE = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_baby_care);
    static final Drawable BABY_CARE_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_baby_care_sq);
    static final Drawable MEITU = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_meitu);
    static final Drawable MEITU_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_meitu_sq);
    static final Drawable RELIGION = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_religion);
    static final Drawable RELIGION_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_religion_sq);
    static final Drawable PET = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_pet);
    static final Drawable PET_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_pet_sq);
    static final Drawable CAR = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_car);
    static final Drawable CAR_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_car_sq);
    static final Drawable DESIGN = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_design);
    static final Drawable DESIGN_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_design_sq);
    static final Drawable JUNSHI = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_junshi);
    static final Drawable JUNSHI_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_junshi_sq);
    static final Drawable ART = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_art);
    static final Drawable ART_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_art_sq);
    static final Drawable PHI_LAW = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_phi_law);
    static final Drawable PHI_LAW_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_phi_law_sq);
    static final Drawable TECH_SCIENCE = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_tech_science);
    static final Drawable TECH_SCIENCE_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_tech_science_sq);
    static final Drawable COM = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_com);
    static final Drawable COM_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_com_sq);
    static final Drawable GAME = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_game);
    static final Drawable GAME_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_game_sq);
    static final Drawable ENT = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_ent);
    static final Drawable ENT_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_ent_sq);
    static final Drawable LIFE = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_life);
    static final Drawable LIFE_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_life_sq);
    static final Drawable PE = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_pe);
    static final Drawable PE_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_pe_sq);
    static final Drawable EDU = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_edu);
    static final Drawable EDU_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_edu_sq);
    static final Drawable FIN = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_fin);
    static final Drawable FIN_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_fin_sq);
    static final Drawable HEALTH = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_health);
    static final Drawable HEALTH_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_health_sq);
    static final Drawable FUNNY = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_funny);
    static final Drawable FUNNY_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_funny_sq);
    static final Drawable BEAUTY = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_beauty);
    /**
     * Static fields initialize top to bottom, so every drawable above is assigned before the three
     * maps below exist.
     */
    static final Drawable BEAUTY_SQ = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_beauty_sq);

    /**
     * final fixes only the reference: the map itself is a public, mutable HashMap that any class
     * may fill or clear. get returns null for an absent key, and keys must match exactly, case
     * included. HashMap is not synchronized, so writes from more than one thread need outside
     * locking.
     */
    public static final Map<String, Drawable> ICON_RULES = new HashMap<String, Drawable>();
    /**
     * Separate map with the same key type. A key held in ICON_RULES says nothing about this map,
     * so look each one up on its own.
     */
    public static final Map<String, Drawable> SQUARE_ICON_RULES = new HashMap<String, Drawable>();
    /**
     * Third map built the same way as the two above: it starts empty and has the same null-on-miss
     * and threading rules.
     */
    public static final Map<String, Drawable> EXTRA_ICON_RULES = new HashMap<String, Drawable>();
}
