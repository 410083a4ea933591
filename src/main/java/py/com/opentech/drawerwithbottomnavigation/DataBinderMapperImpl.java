/*
 * Turns views inflated from fourteen app layouts into their generated binding classes, and maps
 * binding tags and variable ids to and from their names. A static table turns each R.layout id
 * into a local constant from 1 to 14; getDataBinder then switches on that constant and checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId and convertBrIdToString answer the reverse lookups from two nested tables that are
 * built on first use. collectDependencies lists three further mappers from other modules and
 * libraries.
 */
package py.com.opentech.drawerwithbottomnavigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.databinding.CommonToolbarBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.CommonToolbarTitleBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.FileSelectorLayoutBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.FragmentCropImageBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ImageToPdfDefaultLayoutBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ImageToPdfListLayoutBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemFileSelectBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemImageViewBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListHomeAdsBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListRecentBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListSplitBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListSplitSelectBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemSelectPageViewBindingImpl;
import py.com.opentech.drawerwithbottomnavigation.databinding.ToolbarSplitBindingImpl;

/**
 * The layout constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup all list the same fourteen layouts, so adding a layout needs an entry in
 * each of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_COMMONTOOLBAR = 1;

  private static final int LAYOUT_COMMONTOOLBARTITLE = 2;

  private static final int LAYOUT_FILESELECTORLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 4;

  private static final int LAYOUT_IMAGETOPDFDEFAULTLAYOUT = 5;

  private static final int LAYOUT_IMAGETOPDFLISTLAYOUT = 6;

  private static final int LAYOUT_ITEMFILESELECT = 7;

  private static final int LAYOUT_ITEMIMAGEVIEW = 8;

  private static final int LAYOUT_ITEMLISTHOMEADS = 9;

  private static final int LAYOUT_ITEMLISTRECENT = 10;

  private static final int LAYOUT_ITEMLISTSPLIT = 11;

  private static final int LAYOUT_ITEMLISTSPLITSELECT = 12;

  private static final int LAYOUT_ITEMSELECTPAGEVIEW = 13;

  private static final int LAYOUT_TOOLBARSPLIT = 14;

  /**
   * Keyed by R.layout id and valued by the local constants above, one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Example: a view inflated from common_toolbar looks up LAYOUT_COMMONTOOLBAR, which is 1, and
    // so reaches the first switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.common_toolbar_title, LAYOUT_COMMONTOOLBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.file_selector_layout, LAYOUT_FILESELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.image_to_pdf_default_layout, LAYOUT_IMAGETOPDFDEFAULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.image_to_pdf_list_layout, LAYOUT_IMAGETOPDFLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.item_file_select, LAYOUT_ITEMFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.item_image_view, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_home_ads, LAYOUT_ITEMLISTHOMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_recent, LAYOUT_ITEMLISTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_split, LAYOUT_ITEMLISTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_split_select, LAYOUT_ITEMLISTSPLITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.item_select_page_view, LAYOUT_ITEMSELECTPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(py.com.opentech.drawerwithbottomnavigation.R.layout.toolbar_split, LAYOUT_TOOLBARSPLIT);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the fourteen
   * layouts in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with an expected layout string below; a missing tag throws here
      // instead of returning null as an unknown layoutId does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "layout/<name>_0" tag, so a view with a known layout id
      // but a different tag throws IllegalArgumentException that names the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONTOOLBAR: {
          // This string is the same key InnerLayoutIdLookup maps back to R.layout.common_toolbar;
          // changing one without the other breaks the path from tag to layout id to binding.
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBARTITLE: {
          if ("layout/common_toolbar_title_0".equals(tag)) {
            return new CommonToolbarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESELECTORLAYOUT: {
          if ("layout/file_selector_layout_0".equals(tag)) {
            return new FileSelectorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_selector_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            return new FragmentCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETOPDFDEFAULTLAYOUT: {
          if ("layout/image_to_pdf_default_layout_0".equals(tag)) {
            return new ImageToPdfDefaultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_to_pdf_default_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETOPDFLISTLAYOUT: {
          if ("layout/image_to_pdf_list_layout_0".equals(tag)) {
            return new ImageToPdfListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_to_pdf_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESELECT: {
          if ("layout/item_file_select_0".equals(tag)) {
            return new ItemFileSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIEW: {
          if ("layout/item_image_view_0".equals(tag)) {
            return new ItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEADS: {
          if ("layout/item_list_home_ads_0".equals(tag)) {
            return new ItemListHomeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_ads is invalid. Received: " + tag);
        }
        // Example: layout item_list_recent gives constant 10 and expects the tag
        // "layout/item_list_recent_0"; a tag of "layout/item_list_recent_1" would throw here
        // instead.
        case  LAYOUT_ITEMLISTRECENT: {
          if ("layout/item_list_recent_0".equals(tag)) {
            return new ItemListRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSPLIT: {
          if ("layout/item_list_split_0".equals(tag)) {
            return new ItemListSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSPLITSELECT: {
          if ("layout/item_list_split_select_0".equals(tag)) {
            return new ItemListSplitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_split_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPAGEVIEW: {
          if ("layout/item_select_page_view_0".equals(tag)) {
            return new ItemSelectPageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSPLIT: {
          if ("layout/toolbar_split_0".equals(tag)) {
            return new ToolbarSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_split is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the fourteen
    // cases above either returns a binding or throws.
    return null;
  }

  /**
   * Multi-view form of the lookup; no layout is matched in this overload, so every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag still throws, as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, giving 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Testing tmpVal for null before returning avoids a NullPointerException from unboxing when
    // the tag is not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3, so the caller receives null for an
    // unknown binding variable id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding three mappers: the data binding base adapters, the
    // signature pad library and the com.evtavo.office module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.evtavo.office.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the values in BR, so a variable added there needs a matching entry here for
   * convertBrIdToString to name it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "imageData");
      sKeys.put(3, "imageToPdfViewModel");
    }
  }

  /**
   * Inverse of the tags checked in getDataBinder; as a nested class its map is filled on the first
   * read of sKeys by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Example: getLayoutId("layout/common_toolbar_0") returns R.layout.common_toolbar, while any
      // tag outside these fourteen keys returns 0.
      sKeys.put("layout/common_toolbar_0", py.com.opentech.drawerwithbottomnavigation.R.layout.common_toolbar);
      sKeys.put("layout/common_toolbar_title_0", py.com.opentech.drawerwithbottomnavigation.R.layout.common_toolbar_title);
      sKeys.put("layout/file_selector_layout_0", py.com.opentech.drawerwithbottomnavigation.R.layout.file_selector_layout);
      sKeys.put("layout/fragment_crop_image_0", py.com.opentech.drawerwithbottomnavigation.R.layout.fragment_crop_image);
      sKeys.put("layout/image_to_pdf_default_layout_0", py.com.opentech.drawerwithbottomnavigation.R.layout.image_to_pdf_default_layout);
      sKeys.put("layout/image_to_pdf_list_layout_0", py.com.opentech.drawerwithbottomnavigation.R.layout.image_to_pdf_list_layout);
      sKeys.put("layout/item_file_select_0", py.com.opentech.drawerwithbottomnavigation.R.layout.item_file_select);
      sKeys.put("layout/item_image_view_0", py.com.opentech.drawerwithbottomnavigation.R.layout.item_image_view);
      sKeys.put("layout/item_list_home_ads_0", py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_home_ads);
      sKeys.put("layout/item_list_recent_0", py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_recent);
      sKeys.put("layout/item_list_split_0", py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_split);
      sKeys.put("layout/item_list_split_select_0", py.com.opentech.drawerwithbottomnavigation.R.layout.item_list_split_select);
      sKeys.put("layout/item_select_page_view_0", py.com.opentech.drawerwithbottomnavigation.R.layout.item_select_page_view);
      sKeys.put("layout/toolbar_split_0", py.com.opentech.drawerwithbottomnavigation.R.layout.toolbar_split);
    }
  }
}
