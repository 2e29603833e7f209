/*
 * ViewModel that holds a user's store selection: location, group, store, catalog category,
 * category, sub-category, subject, faculty, department, level and school, plus the fetched
 * GetStoreResponse. Callers set fields one by one and call saveState to copy all twelve into the
 * SavedStateHandle. After the ViewModel is rebuilt, restoreState copies them back. Both methods
 * use the same twelve keys, though in a different order, and the order does not matter because
 * each key is independent.
 */
package app.library;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.tolu.v2.data.model.response.GetStoreResponse;

public final class StoreSelectionViewModel extends ViewModel {
   private String catalogCategory;
   private String category;
   /**
    * The only field with no default, so getStoreResponse returns null until setStoreResponse or
    * restoreState supplies one.
    */
   private GetStoreResponse storeResponse;
   /**
    * Boxed Integer defaulting to 0; setGroup(null) makes getGroup return null, so callers unboxing
    * it must allow for that.
    */
   private Integer group;
   private String location;
   private String subCategory;
   private String subject;
   private String faculty;
   private String department;
   private String level;
   private String school;
   private String store;
   /**
    * The handle passed in at construction; it is the only place saveState and restoreState read or
    * write.
    */
   private final SavedStateHandle savedState;


   /**
    * Every string starts as "" and group as 0, so all getters except getStoreResponse return
    * non-null values until a setter passes null.
    */
   public StoreSelectionViewModel(SavedStateHandle state) {
      super();
      this.savedState = state;
      this.location = "";
      this.group = 0;
      this.store = "";
      this.catalogCategory = "";
      this.category = "";
      this.subCategory = "";
      this.subject = "";
      this.faculty = "";
      this.department = "";
      this.level = "";
      this.school = "";
   }

   public final String getCatalogCategory() {
      return this.catalogCategory;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getDepartment() {
      return this.department;
   }

   public final String getFaculty() {
      return this.faculty;
   }

   public final Integer getGroup() {
      return this.group;
   }

   public final String getLevel() {
      return this.level;
   }

   public final String getLocation() {
      return this.location;
   }

   public final String getSchool() {
      return this.school;
   }

   public final String getStore() {
      return this.store;
   }

   public final GetStoreResponse getStoreResponse() {
      return this.storeResponse;
   }

   public final String getSubCategory() {
      return this.subCategory;
   }

   public final String getSubject() {
      return this.subject;
   }

   /**
    * Each field is copied only when its key is present, so a handle missing a key keeps the
    * current value; an empty handle on a fresh instance leaves location as "" and group as 0.
    */
   public final void restoreState() {
      if (this.savedState.contains("location")) {
         this.location = (String)this.savedState.get("location");
      }

      if (this.savedState.contains("school")) {
         this.school = (String)this.savedState.get("school");
      }

      if (this.savedState.contains("storeResponse")) {
         // The cast must match what was stored under the key; any other type here throws
         // ClassCastException.
         this.storeResponse = (GetStoreResponse)this.savedState.get("storeResponse");
      }

      if (this.savedState.contains("group")) {
         // Read back as a boxed Integer, matching the Integer that saveState writes.
         this.group = (Integer)this.savedState.get("group");
      }

      if (this.savedState.contains("store")) {
         this.store = (String)this.savedState.get("store");
      }

      // catalogCategory is stored under "cat", not under its field name; saveState uses the same
      // key, so the two must change together.
      if (this.savedState.contains("cat")) {
         this.catalogCategory = (String)this.savedState.get("cat");
      }

      if (this.savedState.contains("category")) {
         this.category = (String)this.savedState.get("category");
      }

      if (this.savedState.contains("subCategory")) {
         this.subCategory = (String)this.savedState.get("subCategory");
      }

      if (this.savedState.contains("subject")) {
         this.subject = (String)this.savedState.get("subject");
      }

      if (this.savedState.contains("faculty")) {
         this.faculty = (String)this.savedState.get("faculty");
      }

      if (this.savedState.contains("department")) {
         this.department = (String)this.savedState.get("department");
      }

      if (this.savedState.contains("level")) {
         this.level = (String)this.savedState.get("level");
      }

   }

   /**
    * Writes all twelve keys in one pass, so a later restoreState finds every field that was set,
    * whichever key it checks first.
    */
   public final void saveState() {
      this.savedState.set("location", this.location);
      this.savedState.set("group", this.group);
      this.savedState.set("store", this.store);
      this.savedState.set("cat", this.catalogCategory);
      this.savedState.set("category", this.category);
      this.savedState.set("subCategory", this.subCategory);
      this.savedState.set("subject", this.subject);
      this.savedState.set("faculty", this.faculty);
      this.savedState.set("department", this.department);
      this.savedState.set("level", this.level);
      this.savedState.set("school", this.school);
      // The whole response object goes into the handle, so GetStoreResponse must be a type a
      // Bundle can hold if it is to survive process death.
      this.savedState.set("storeResponse", this.storeResponse);
   }

   public final void setCatalogCategory(String catalogCategory) {
      this.catalogCategory = catalogCategory;
   }

   public final void setCategory(String category) {
      this.category = category;
   }

   public final void setDepartment(String department) {
      this.department = department;
   }

   public final void setFaculty(String faculty) {
      this.faculty = faculty;
   }

   /**
    * Accepts null, which getGroup then returns unchanged.
    */
   public final void setGroup(Integer group) {
      this.group = group;
   }

   public final void setLevel(String level) {
      this.level = level;
   }

   public final void setLocation(String location) {
      this.location = location;
   }

   public final void setSchool(String school) {
      this.school = school;
   }

   public final void setStore(String store) {
      this.store = store;
   }

   public final void setStoreResponse(GetStoreResponse storeResponse) {
      this.storeResponse = storeResponse;
   }

   public final void setSubCategory(String subCategory) {
      this.subCategory = subCategory;
   }

   public final void setSubject(String subject) {
      this.subject = subject;
   }
}
