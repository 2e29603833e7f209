/*
 * Keeps the upload form between steps: the string fields start as empty strings, while the ten
 * option lists start null until a step sets them. Getters and setters pass values straight through
 * with no checks. Lists are held by reference, so a caller that changes a list it got from a
 * getter changes the one held here. saveState copies all twenty-three fields into the
 * SavedStateHandle and restoreState copies back whichever keys exist, using the same key names, so
 * the two methods must be edited together.
 */
package app.model;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The book upload form, shared by the upload steps of UploadBookActivity: the chosen category,
 * sub-category (type) with its group (the form, "1" to "4") and cat, the entered fields, and the
 * option lists the dialogs show. saveState and restoreState exchange them with the SavedStateHandle
 * under fixed keys.
 */
public final class BookUploadViewModel extends ViewModel {
    /**
     * The only persistent store; fields change in memory only until saveState runs.
     */
    private final SavedStateHandle state;
    /**
     * Starting at "" rather than null lets any text field be read before the user enters it
     * without a null check, though a setter can still store null.
     */
    private String title = "";
    private String description = "";
    private String price = "";
    private String category = "";
    private String type = "";
    private String cat = "";
    private String group = "";
    private String subject = "";
    private String school = "";
    private String faculty = "";
    private String department = "";
    private String level = "";
    private String download = "";
    /**
     * These lists stay null until set or restored, so a step that reads one before it is filled
     * gets null, not an empty list.
     */
    private ArrayList<String> categoryList;
    private ArrayList<String> subCategoryList;
    private ArrayList<String> groupList;
    private ArrayList<String> catList;
    private ArrayList<String> priceList;
    private ArrayList<String> subjectList;
    private ArrayList<String> schools;
    private ArrayList<String> faculties;
    private ArrayList<String> departments;
    private ArrayList<String> levels;

    /**
     * Fields are not restored here; restoreState must be called separately to bring back saved
     * values.
     */
    public BookUploadViewModel(SavedStateHandle state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Price is kept as text; no numeric parsing or range check happens here.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public ArrayList<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<String> categoryList) {
        this.categoryList = categoryList;
    }

    public ArrayList<String> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(ArrayList<String> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    public ArrayList<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(ArrayList<String> groupList) {
        this.groupList = groupList;
    }

    public ArrayList<String> getCatList() {
        return catList;
    }

    public void setCatList(ArrayList<String> catList) {
        this.catList = catList;
    }

    public ArrayList<String> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<String> priceList) {
        this.priceList = priceList;
    }

    public ArrayList<String> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(ArrayList<String> subjectList) {
        this.subjectList = subjectList;
    }

    public ArrayList<String> getSchools() {
        return schools;
    }

    public void setSchools(ArrayList<String> schools) {
        this.schools = schools;
    }

    public ArrayList<String> getFaculties() {
        return faculties;
    }

    public void setFaculties(ArrayList<String> faculties) {
        this.faculties = faculties;
    }

    public ArrayList<String> getDepartments() {
        return departments;
    }

    public void setDepartments(ArrayList<String> departments) {
        this.departments = departments;
    }

    public ArrayList<String> getLevels() {
        return levels;
    }

    public void setLevels(ArrayList<String> levels) {
        this.levels = levels;
    }

    /** Writes every field, null or not, under its own name. */
    public void saveState() {
        // Key names equal the field names. A field that is "" is written as "" and a null one as
        // null, so all twenty-three keys exist after the first call.
        state.set("title", title);
        state.set("description", description);
        state.set("price", price);
        state.set("category", category);
        state.set("type", type);
        state.set("cat", cat);
        state.set("group", group);
        state.set("subject", subject);
        state.set("school", school);
        state.set("faculty", faculty);
        state.set("department", department);
        state.set("level", level);
        state.set("download", download);
        // The lists go in as ArrayList<String>, a type the handle can keep, and each call writes
        // the whole list again.
        state.set("categoryList", categoryList);
        state.set("subCategoryList", subCategoryList);
        state.set("groupList", groupList);
        state.set("catList", catList);
        state.set("priceList", priceList);
        state.set("subjectList", subjectList);
        state.set("schools", schools);
        state.set("faculties", faculties);
        state.set("departments", departments);
        state.set("levels", levels);
    }

    /** Reads back the fields saveState wrote; a field whose key is absent keeps its value. */
    public void restoreState() {
        // Every read is guarded by contains, so before the first saveState each field keeps its
        // initial "" or null. Example: if the handle holds only "category" and "type",
        // restoreState sets those two and leaves title at its current value.
        if (state.contains("title")) title = state.get("title");
        if (state.contains("description")) description = state.get("description");
        if (state.contains("price")) price = state.get("price");
        if (state.contains("category")) category = state.get("category");
        if (state.contains("type")) type = state.get("type");
        if (state.contains("cat")) cat = state.get("cat");
        if (state.contains("group")) group = state.get("group");
        if (state.contains("subject")) subject = state.get("subject");
        if (state.contains("school")) school = state.get("school");
        if (state.contains("faculty")) faculty = state.get("faculty");
        if (state.contains("department")) department = state.get("department");
        if (state.contains("level")) level = state.get("level");
        if (state.contains("download")) download = state.get("download");
        // The unchecked get is cast to ArrayList at this assignment, so a non-list value under the
        // key throws ClassCastException here. A list holding non-String elements fails only later,
        // when one of its elements is read as a String.
        if (state.contains("categoryList")) categoryList = state.get("categoryList");
        if (state.contains("subCategoryList")) subCategoryList = state.get("subCategoryList");
        if (state.contains("groupList")) groupList = state.get("groupList");
        if (state.contains("catList")) catList = state.get("catList");
        if (state.contains("priceList")) priceList = state.get("priceList");
        if (state.contains("subjectList")) subjectList = state.get("subjectList");
        if (state.contains("schools")) schools = state.get("schools");
        if (state.contains("faculties")) faculties = state.get("faculties");
        if (state.contains("departments")) departments = state.get("departments");
        if (state.contains("levels")) levels = state.get("levels");
    }
}
