/*
 * Keeps one observable loading/success/error result per video category and one plain observable
 * list of all videos, and starts all of these loads when the ViewModel is created. Each category
 * load asks ApiRepository for a fixed category string and turns an empty answer into an error
 * Resource. A separate search path takes a video list given through setVideos and splits it field
 * by field into parallel arrays (fillArrays). It then copies those arrays into mutable parallel
 * lists (fillLists), and filterVideos removes entries from the lists by title while the arrays
 * keep the full set. saveState and restoreState copy the source list, arrays and lists to and from
 * the SavedStateHandle, one key per field.
 */
package com.example.tolu.v2.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.repository.ApiRepository
import com.example.tolu.v2.data.model.entities.Video
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The SavedStateHandle is used only by saveState and restoreState, and videoRepository only by the
 * load methods, so the category part and the search part share no state.
 */
class VideoFragmentViewModel(
    private val videoRepository: ApiRepository,
    private val state: SavedStateHandle
) : ViewModel() {

    /**
     * One holder per category, written only by its own load method and exposed read-only by its
     * getter; its value goes from loading to either success or error.
     */
    private val carVideos = MutableLiveData<Resource<List<Video>>>()
    private val ielVideos = MutableLiveData<Resource<List<Video>>>()
    private val entVideos = MutableLiveData<Resource<List<Video>>>()
    private val ss1Videos = MutableLiveData<Resource<List<Video>>>()
    private val ss2Videos = MutableLiveData<Resource<List<Video>>>()
    private val ss3Videos = MutableLiveData<Resource<List<Video>>>()
    private val oilVideos = MutableLiveData<Resource<List<Video>>>()
    private val priVideos = MutableLiveData<Resource<List<Video>>>()
    private val junVideos = MutableLiveData<Resource<List<Video>>>()
    private val busVideos = MutableLiveData<Resource<List<Video>>>()
    private val genVideos = MutableLiveData<Resource<List<Video>>>()
    /**
     * Unlike the category holders this is not wrapped in Resource, so observers get no loading or
     * error state for it.
     */
    private val allVideos = MutableLiveData<List<Video>>()

    /**
     * Runs at construction, so all twelve loads start before any fragment observes; LiveData hands
     * its latest value to an observer when it attaches, so a late observer still gets the result.
     */
    init {
        loadCarVideos("car")
        loadIelVideos("iel")
        loadEntVideos("ent")
        loadSs1Videos("ss1")
        loadSs2Videos("ss2")
        loadSs3Videos("ss3")
        loadBusVideos("bus")
        loadJunVideos("jun")
        loadGenVideos("gen")
        loadPriVideos("pri")
        loadOilVideos("oil")

        loadAllVideos()

    }

    /**
     * Publishes loading at once, then, in a coroutine tied to the ViewModel's lifetime, publishes
     * error("Empty Data") when the query returns an empty list and success with the list
     * otherwise; a query giving three videos ends as success holding those three. cat can be any
     * string, so calling this again with another value reloads busVideos with that category's
     * result.
     */
    fun loadBusVideos(cat: String){
        // Setting value directly requires the main thread, so this method must be called from it;
        // the writes inside the coroutine run on the main dispatcher that viewModelScope uses.
        busVideos.value = Resource.loading()
        viewModelScope.launch {
            // The repository is asked once here for the emptiness check and asked again in the
            // else branch, so the list that is published is the second answer.
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                busVideos.value = Resource.error("Empty Data")
            }else
                busVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }

    /**
     * Returns the mutable holder typed as LiveData, so code that gets it through this getter can
     * only observe it.
     */
    fun getBusVideos(): LiveData<Resource<List<Video>>> {
        return busVideos
    }

    /**
     * Same steps as loadBusVideos, with carVideos as the target; the other category load methods
     * below repeat this pattern, each for its own holder.
     */
    fun loadCarVideos(cat: String){
        carVideos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                carVideos.value = Resource.error("Empty Data")
            }else
                carVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }

    fun getCarVideos(): LiveData<Resource<List<Video>>> {
        return carVideos
    }





    fun getEntVideos(): LiveData<Resource<List<Video>>> {
        return entVideos
    }

    fun loadEntVideos(cat: String){
        entVideos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                entVideos.value = Resource.error("Empty Data")
            }else
                entVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }


    fun getGenVideos(): LiveData<Resource<List<Video>>> {
        return genVideos
    }

    fun loadGenVideos(cat: String){
        genVideos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                genVideos.value = Resource.error("Empty Data")
            }else
                genVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }




    fun getIelVideos(): LiveData<Resource<List<Video>>> {
        return ielVideos
    }

    fun loadIelVideos(cat: String){
        ielVideos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                ielVideos.value = Resource.error("Empty Data")
            }else
                ielVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }

    fun getJunVideos(): LiveData<Resource<List<Video>>> {
        return junVideos
    }

    fun loadJunVideos(cat: String){
        junVideos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                junVideos.value = Resource.error("Empty Data")
            }else
                junVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }



    fun getOilVideos(): LiveData<Resource<List<Video>>> {
        return oilVideos
    }

    fun loadOilVideos(cat: String){
        oilVideos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                oilVideos.value = Resource.error("Empty Data")
            }else
                oilVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }

    fun getPriVideos(): LiveData<Resource<List<Video>>> {
        return priVideos
    }

    fun loadPriVideos(cat: String){
        priVideos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                priVideos.value = Resource.error("Empty Data")
            }else
                priVideos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }


    fun getSs1Videos(): LiveData<Resource<List<Video>>> {
        return ss1Videos
    }

    fun loadSs1Videos(cat: String){
        ss1Videos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                ss1Videos.value = Resource.error("Empty Data")
            }else
                ss1Videos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }
    fun getSs2Videos(): LiveData<Resource<List<Video>>> {
        return ss2Videos
    }

    fun loadSs2Videos(cat: String){
        ss2Videos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                ss2Videos.value = Resource.error("Empty Data")
            }else
                ss2Videos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }

    fun getSs3Videos(): LiveData<Resource<List<Video>>> {
        return ss3Videos
    }

    fun loadSs3Videos(cat: String){
        ss3Videos.value = Resource.loading()
        viewModelScope.launch {
            if (videoRepository.getVideoByQuery(cat).isEmpty()){
                ss3Videos.value = Resource.error("Empty Data")
            }else
                ss3Videos.value = Resource.success(videoRepository.getVideoByQuery(cat))

        }
    }






    /**
     * One array per Video field, holding the full, unfiltered values; index i in every array
     * belongs to videos[i], and filterVideos reads titleArray but never changes any array.
     */
    private var idArray: Array<String?>? = null
    private var id1Array: Array<String?>? = null
    private var titleArray: Array<String?>? = null
    private var categoryArray: Array<String?>? = null
    private var authorNameArray: Array<String?>? = null
    private var priceArray: Array<String?>? = null
    private var lengthArray: Array<String?>? = null
    private var descriptionArray: Array<String?>? = null
    private var videoArray: Array<String?>? = null
    private var filetypeArray: Array<String?>? = null
    private var id2Array: Array<String?>? = null
    private var linkArray: Array<String?>? = null
    private var catArray: Array<String?>? = null
    private var createdArray: Array<String?>? = null
    private var imageUrlArray: Array<String?>? = null
    private var videoUrlArray: Array<String?>? = null
    /**
     * Source list for fillArrays, set by setVideos or restoreState; it is separate from allVideos.
     */
    private var videos: List<Video>? = null

    /**
     * Builds every array with length videos.size and copies each Video's fields to the same index,
     * replacing any earlier arrays; the lists keep their old contents until fillLists runs.
     */
    fun fillArrays(){
        // videos must be non-null here or the !! throws NullPointerException; an empty videos list
        // gives empty arrays.
        idArray = arrayOfNulls(videos!!.size)
        id1Array = arrayOfNulls(videos!!.size)
        titleArray = arrayOfNulls(videos!!.size)
        categoryArray = arrayOfNulls(videos!!.size)
        authorNameArray = arrayOfNulls(videos!!.size)
        authorEmailArray = arrayOfNulls(videos!!.size)
        priceArray = arrayOfNulls(videos!!.size)
        lengthArray = arrayOfNulls(videos!!.size)
        descriptionArray = arrayOfNulls(videos!!.size)
        filetypeArray = arrayOfNulls(videos!!.size)
        id2Array = arrayOfNulls(videos!!.size)
        linkArray = arrayOfNulls(videos!!.size)
        catArray = arrayOfNulls(videos!!.size)
        createdArray = arrayOfNulls(videos!!.size)
        imageUrlArray = arrayOfNulls(videos!!.size)
        videoUrlArray = arrayOfNulls(videos!!.size)
        videoArray = arrayOfNulls(videos!!.size)

        // The loop variable is an index, not a Video; for two videos titleArray becomes
        // [videos[0].title, videos[1].title], and the same holds for each field.
        for (video in videos!!.indices){
            idArray!![video] = videos!![video].id
            id1Array!![video] = videos!![video].id1
            titleArray!![video] = videos!![video].title
            categoryArray!![video] = videos!![video].category
            authorNameArray!![video] = videos!![video].authorName
            authorEmailArray!![video] = videos!![video].authorEmail
            priceArray!![video] = videos!![video].price
            lengthArray!![video] = videos!![video].length
            descriptionArray!![video] = videos!![video].description
            filetypeArray!![video] = videos!![video].filetype
            id2Array!![video] = videos!![video].id2
            linkArray!![video] = videos!![video].link
            catArray!![video] = videos!![video].cat
            createdArray!![video] = videos!![video].created
            imageUrlArray!![video] = videos!![video].imageUrl
            videoUrlArray!![video] = videos!![video].videoUrl
            videoArray!![video] = videos!![video].video
        }
    }

    /**
     * Replaces every working list with a fresh copy of its array, which undoes any earlier
     * filtering; fillArrays or restoreState must have set the arrays first.
     */
    fun fillLists(){
        // requireNoNulls throws IllegalArgumentException if any element is null, and spreading
        // into listOf and wrapping in ArrayList makes a separate mutable list, so removals from it
        // leave the array intact.
        idList = ArrayList(listOf(*idArray!!.requireNoNulls()))
        id1List = ArrayList(listOf(*id1Array!!.requireNoNulls()))
        titleList = ArrayList(listOf(*titleArray!!.requireNoNulls()))
        categoryList = ArrayList(listOf(*categoryArray!!.requireNoNulls()))
        authorNameList = ArrayList(listOf(*authorNameArray!!.requireNoNulls()))
        authorEmailList = ArrayList(listOf(*authorEmailArray!!.requireNoNulls()))
        priceList = ArrayList(listOf(*priceArray!!.requireNoNulls()))
        lengthList = ArrayList(listOf(*lengthArray!!.requireNoNulls()))
        descriptionList = ArrayList(listOf(*descriptionArray!!.requireNoNulls()))
        filetypeList = ArrayList(listOf(*filetypeArray!!.requireNoNulls()))
        id2List = ArrayList(listOf(*id2Array!!.requireNoNulls()))
        linkList = ArrayList(listOf(*linkArray!!.requireNoNulls()))
        catList = ArrayList(listOf(*catArray!!.requireNoNulls()))
        createdList = ArrayList(listOf(*createdArray!!.requireNoNulls()))
        imageUrlList = ArrayList(listOf(*imageUrlArray!!.requireNoNulls()))
        videoUrlList = ArrayList(listOf(*videoUrlArray!!.requireNoNulls()))
        videoList = ArrayList(listOf(*videoArray!!.requireNoNulls()))
    }

    /**
     * Reads back what saveState wrote, under the same keys.
     */
    fun restoreState() {
        // A field is assigned only when its key exists, so a key that was never saved leaves that
        // field's current value in place.
        if (state.contains("video"))
            videos = state["video"]
        if (state.contains("idArray"))
            idArray = state["idArray"]
        if (state.contains("id1Array"))
            id1Array = state["id1Array"]
        if (state.contains("titleArray"))
            titleArray = state["titleArray"]
        if (state.contains("categoryArray"))
            categoryArray = state["categoryArray"]
        if (state.contains("authorNameArray"))
            authorNameArray = state["authorNameArray"]
        if (state.contains("priceArray"))
            priceArray = state["priceArray"]
        if (state.contains("lengthArray"))
            lengthArray = state["lengthArray"]
        if (state.contains("descriptionArray"))
            descriptionArray = state["descriptionArray"]
        if (state.contains("filetypeArray"))
            filetypeArray = state["filetypeArray"]
        if (state.contains("id2Array"))
            id2Array = state["id2Array"]
        if (state.contains("linkArray"))
            linkArray = state["linkArray"]
        if (state.contains("catArray"))
            catArray = state["catArray"]
        if (state.contains("createdArray"))
            createdArray = state["createdArray"]
        if (state.contains("imageUrlArray"))
            imageUrlArray = state["imageUrlArray"]
        if (state.contains("videoUrlArray"))
            videoUrlArray = state["videoUrlArray"]
        if (state.contains("videoArray"))
            videoArray = state["videoArray"]
        if (state.contains("authorEmailArray"))
            authorEmailArray = state["authorEmailArray"]

        // The lists are restored as saved rather than rebuilt from the arrays, so a filtered
        // result comes back still filtered.
        if (state.contains("idList"))
            idList = state["idList"]
        if (state.contains("id1List"))
            id1List = state["id1List"]
        if (state.contains("titleList"))
            titleList = state["titleList"]
        if (state.contains("categoryList"))
            categoryList = state["categoryList"]
        if (state.contains("authorNameList"))
            authorNameList = state["authorNameList"]
        if (state.contains("priceList"))
            priceList = state["priceList"]
        if (state.contains("lengthList"))
            lengthList = state["lengthList"]
        if (state.contains("descriptionList"))
            descriptionList = state["descriptionList"]
        if (state.contains("filetypeList"))
            filetypeList = state["filetypeList"]
        if (state.contains("id2List"))
            id2List = state["id2List"]
        if (state.contains("linkList"))
            linkList = state["linkList"]
        if (state.contains("catList"))
            catList = state["catList"]
        if (state.contains("createdList"))
            createdList = state["createdList"]
        if (state.contains("imageUrlList"))
            imageUrlList = state["imageUrlList"]
        if (state.contains("videoUrlList"))
            videoUrlList = state["videoUrlList"]
        if (state.contains("videoList"))
            videoList = state["videoList"]
        if (state.contains("authorEmailList"))
            authorEmailList = state["authorEmailList"]
    }

    /**
     * Writes every field, null ones included, so restoreState can bring back both the full arrays
     * and the possibly filtered lists; every value must be of a type SavedStateHandle accepts,
     * which for the "video" entry depends on Video.
     */
    fun saveState(){
        // The "video" key holds the source list that fillArrays reads, and restoreState reads it
        // back under the same key.
        state["video"] = videos
        state["idArray"] = idArray
        state["id1Array"] = id1Array
        state["titleArray"] = titleArray
        state["categoryArray"] = categoryArray
        state["authorNameArray"] = authorNameArray
        state["authorEmailArray"] = authorEmailArray
        state["priceArray"] = priceArray
        state["lengthArray"] = lengthArray
        state["descriptionArray"] = descriptionArray
        state["filetypeArray"] = filetypeArray
        state["id2Array"] = id2Array
        state["linkArray"] = linkArray
        state["catArray"] = catArray
        state["createdArray"] = createdArray
        state["imageUrlArray"] = imageUrlArray
        state["videoUrlArray"] = videoUrlArray
        state["videoArray"] = videoArray
        state["idList"] = idList
        state["id1List"] = id1List
        state["titleList"] = titleList
        state["categoryList"] = categoryList
        state["authorNameList"] = authorNameList
        state["authorEmailList"] = authorEmailList
        state["priceList"] = priceList
        state["lengthList"] = lengthList
        state["descriptionList"] = descriptionList
        state["filetypeList"] = filetypeList
        state["id2List"] = id2List
        state["linkList"] = linkList
        state["catList"] = catList
        state["createdList"] = createdList
        state["imageUrlList"] = imageUrlList
        state["videoUrlList"] = videoUrlList
        state["videoList"] = videoList
    }

    /**
     * Stores the reference only; nothing is derived from it until fillArrays and then fillLists
     * are called.
     */
    fun setVideos(videos: List<Video>?) {
        this.videos = videos
    }

    /**
     * Working lists shown to the UI. They start as copies of the arrays and shrink under
     * filterVideos, always by the same position in every list, so they stay aligned.
     */
    // The list properties hold the list itself, not a copy, so a caller sees the removals made by
    // filterVideos. Kotlin callers read them as properties (viewModel.titleList).
    var idList: ArrayList<String>? = null
    var id1List: ArrayList<String>? = null
    var titleList: ArrayList<String>? = null
    var categoryList: ArrayList<String>? = null
    var authorNameList: ArrayList<String>? = null
    var authorEmailList: ArrayList<String>? = null
    var priceList: ArrayList<String>? = null
    var lengthList: ArrayList<String>? = null
    var descriptionList: ArrayList<String>? = null
    var videoList: ArrayList<String>? = null
    var filetypeList: ArrayList<String>? = null
    var id2List: ArrayList<String>? = null
    var linkList: ArrayList<String>? = null
    var catList: ArrayList<String>? = null
    var createdList: ArrayList<String>? = null
    var imageUrlList: ArrayList<String>? = null
    var videoUrlList: ArrayList<String>? = null
    /**
     * Filled, saved and restored like the arrays above, and read by fillLists to build
     * authorEmailList.
     */
    private var authorEmailArray: Array<String?>? = null

    // Drops every entry whose title does not contain the text, ignoring case
    fun filterVideos(text: String){
        // Walks the full arrays, not the lists, so every video of the original set is tested on
        // each call; removed entries stay removed until fillLists rebuilds the lists, so widening
        // a search needs fillLists before filtering again.
        for (a in titleArray!!.indices){
            // Both sides are lowercased with Locale.ROOT so the match does not depend on the
            // device language; for titles Algebra, Biology and algebra II with text ALG, only
            // Biology fails the contains test.
            if (!titleArray!![a]?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.ROOT))!!){
                // The position comes from titleList, not from the array index, because earlier
                // removals shift the lists; in the example Biology sits at index 1, and index 1 is
                // then removed from every list.
                val position: Int = titleList?.indexOf(titleArray!![a])!!
                idList!!.removeAt(position)
                // Removing by value drops the first equal title, which is the entry at position,
                // since indexOf also returns the first match.
                titleList!!.remove(titleArray!![a])
                id1List!!.removeAt(position)
                categoryList!!.removeAt(position)
                authorNameList!!.removeAt(position)
                authorEmailList!!.removeAt(position)
                priceList!!.removeAt(position)
                lengthList!!.removeAt(position)
                descriptionList!!.removeAt(position)
                filetypeList!!.removeAt(position)
                id2List!!.removeAt(position)
                linkList!!.removeAt(position)
                catList!!.removeAt(position)
                createdList!!.removeAt(position)
                imageUrlList!!.removeAt(position)
                videoUrlList!!.removeAt(position)
                videoList!!.removeAt(position)
            }

        }
    }

    /**
     * Read-only view of allVideos, filled by loadAllVideos.
     */
    fun getAllVideos(): LiveData<List<Video>> {
        return allVideos
    }

    /**
     * No Loading state is set first. The LiveData holds the cached videos the repository reads.
     */
    fun loadAllVideos(){
        // An empty result is published as it is, unlike the category loads, which turn an empty
        // list into an error; each call replaces the previous value.
        viewModelScope.launch {
            allVideos.value = videoRepository.getAllVideos()

        }
    }


}
