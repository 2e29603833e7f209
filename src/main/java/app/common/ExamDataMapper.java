/*
 * Converts app and server model objects into the shapes the screens use: parallel string lists for
 * cart checkout, flattened or trimmed video lists, numbered playlist rows, answer options, and
 * formatted titles and durations. Every method is static and keeps no state, so calls can run in
 * any order and share nothing. Several methods build lists in lockstep, where the entry at a given
 * index in each list describes the same item. The result types take those lists by position.
 */
package app.common;

import app.model.BankTransferRequest;
import app.model.CartItem;
import app.model.Item;

import app.ui.snackbar.TextUtilsKt;

import com.example.tolu.v2.data.model.AnswerData;
import com.example.tolu.v2.data.model.CartList;
import com.example.tolu.v2.data.model.ExamSelect;
import com.example.tolu.v2.data.model.LiveExam;
import com.example.tolu.v2.data.model.MultipleExam;
import com.example.tolu.v2.data.model.MultipleExamWithIndex;
import com.example.tolu.v2.data.model.Result;
import com.example.tolu.v2.data.model.VCartList;
import com.example.tolu.v2.data.model.entities.Video;
import com.example.tolu.v2.data.model.response.CommentsResponse;
import com.example.tolu.v2.data.model.response.SetVideoPlaylistResponse;
import com.example.tolu.v2.data.model.response.VideoResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public abstract class ExamDataMapper {
    /**
     * Rebuilds one Item per index from the cart's parallel lists. The title list sets the count,
     * so the location, url and file lists must each be at least that long, or get throws
     * IndexOutOfBoundsException. An empty title list gives an empty result.
     */
    @NotNull
    public static final List<Item> toCartItems(@NotNull CartList cartList) {
        Intrinsics.checkNotNullParameter(cartList, "cartList");
        ArrayList<String> titleList = cartList.getTitleList();
        ArrayList<String> locList = cartList.getLocationList();
        ArrayList<String> urlList = cartList.getUrlList();
        ArrayList<String> courseList = cartList.getFileList();
        ArrayList<Item> itemList = new ArrayList<>();
        int count = titleList.size();
        for (int index = 0; index < count; ++index) {
            Item item = new Item();
            String title = titleList.get(index);
            item.setTitle(title);
            String course = courseList.get(index);
            item.setFile(course);
            String locatn = locList.get(index);
            item.setLocation(locatn);
            String uurll = urlList.get(index);
            item.setUrl(uurll);
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Turns bank-transfer cart entries into twelve parallel lists, one entry per request in input
     * order. The name and email arguments are copied into every row as the buyer. A null element
     * fails at checkNotNull with a NullPointerException.
     */
    @NotNull
    public static final CartList buildCartList(@NotNull List<? extends BankTransferRequest> cartList,
                                                @NotNull String name,
                                                @NotNull String email) {
        Intrinsics.checkNotNullParameter(cartList, "cartList");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> emailList = new ArrayList<>();
        ArrayList<String> priceList = new ArrayList<>();
        ArrayList<String> categoryList = new ArrayList<>();
        ArrayList<String> tabList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> buyerEmailList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();
        ArrayList<String> phoneList = new ArrayList<>();
        ArrayList<String> locList = new ArrayList<>();
        ArrayList<String> fileList = new ArrayList<>();
        ArrayList<String> fileWithEmailList = new ArrayList<>();
        for (BankTransferRequest tran : cartList) {
            Intrinsics.checkNotNull(tran);
            titleList.add(tran.getTitle());
            emailList.add(tran.getEmail());
            priceList.add(tran.getPrice());
            categoryList.add(tran.getCategory());
            tabList.add(tran.getTab());
            nameList.add(name);
            buyerEmailList.add(email);
            urlList.add(tran.getUrl());
            phoneList.add(tran.getBuyerPhone());
            locList.add(tran.getLocation());
            // A file value of "maths" becomes "maths.pdf" here, and "maths.pdf_" followed by the
            // buyer email below, giving a per-buyer key for the same document.
            String fileName = tran.getFile() + ".pdf";
            String fileNameWithEmail = fileName + "_" + email;
            fileList.add(fileName);
            fileWithEmailList.add(fileNameWithEmail);
        }
        // In CartList's field order.
        return new CartList(titleList, emailList, priceList, categoryList, tabList, nameList,
                buyerEmailList, urlList, phoneList, locList, fileList, fileWithEmailList);
    }

    /**
     * Video version of buildCartList, with eight parallel lists in VCartList's field order.
     */
    @NotNull
    public static final VCartList buildVideoCartList(@NotNull List<? extends CartItem> cartList,
                                                      @NotNull String name,
                                                      @NotNull String email) {
        Intrinsics.checkNotNullParameter(cartList, "cartList");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> emailList = new ArrayList<>();
        ArrayList<String> priceList = new ArrayList<>();
        ArrayList<String> categoryList = new ArrayList<>();
        ArrayList<String> cxList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> buyerEmailList = new ArrayList<>();
        ArrayList<String> fileWithEmailList = new ArrayList<>();
        // Each cart item adds exactly one entry to all eight lists, so their sizes always match
        // the input size. A null item stops the loop with a NullPointerException.
        for (CartItem tran : cartList) {
            Intrinsics.checkNotNull(tran);
            titleList.add(tran.getTitle());
            emailList.add(tran.getEmail());
            priceList.add(tran.getPrice());
            categoryList.add(tran.getCategory());
            cxList.add(tran.getCx());
            nameList.add(name);
            buyerEmailList.add(email);
            // The per-user key is built from the item code (cx), not a file name: code "V12x"
            // gives "V12x_" followed by the email.
            String code = tran.getCx();
            String fileWithEmail = code + "_" + email;
            fileWithEmailList.add(fileWithEmail);
        }
        return new VCartList(titleList, emailList, priceList, categoryList, cxList,
                nameList, buyerEmailList, fileWithEmailList);
    }

    /**
     * Concatenates the response's category lists into one list in a fixed order, car first and gen
     * last, keeping each list's own order. A null category is skipped rather than failing, and if
     * every category is null the result is empty.
     */
    @NotNull
    public static final ArrayList<Video> flattenVideos(@NotNull VideoResponse.Data it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList<Video> vidList = new ArrayList<>();
        List<Video> carList = it.getCar();
        List<Video> ielList = it.getIel();
        List<Video> entList = it.getEnt();
        List<Video> ss1List = it.getSs1();
        List<Video> ss2List = it.getSs2();
        List<Video> ss3List = it.getSs3();
        List<Video> oilList = it.getOil();
        List<Video> priList = it.getPri();
        List<Video> junList = it.getJun();
        List<Video> busList = it.getBus();
        List<Video> genList = it.getGen();
        if (carList != null) vidList.addAll(carList);
        if (ielList != null) vidList.addAll(ielList);
        if (entList != null) vidList.addAll(entList);
        if (ss1List != null) vidList.addAll(ss1List);
        if (ss2List != null) vidList.addAll(ss2List);
        if (ss3List != null) vidList.addAll(ss3List);
        if (oilList != null) vidList.addAll(oilList);
        if (priList != null) vidList.addAll(priList);
        if (junList != null) vidList.addAll(junList);
        if (busList != null) vidList.addAll(busList);
        if (genList != null) vidList.addAll(genList);
        return vidList;
    }

    /**
     * Builds five parallel lists for a playlist, one entry per result. Any null id, title,
     * duration or url throws a NullPointerException. Titles are numbered from 1, and only the
     * first row is marked visible.
     */
    @NotNull
    public static final Result toPlaylistResult(@NotNull List<SetVideoPlaylistResponse.Data.Result> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        ArrayList<String> idList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> timeList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();
        ArrayList<Boolean> visibleList = new ArrayList<>();
        int i = 0;
        int size = results.size();
        while (i < size) {
            String id = results.get(i).getId();
            Intrinsics.checkNotNull(id);
            idList.add(id);
            // Because i is incremented here, results.get(i - 1) from this point on is still the
            // current element, and it holds that element's one-based number. For example, the
            // first result at i = 0 yields it = 1 and a title like "1. Intro".
            int it = ++i;
            String title = results.get(i - 1).getTitle();
            Intrinsics.checkNotNull(title);
            titleList.add(it + ". " + title);
            String duration = results.get(i - 1).getDuration();
            Intrinsics.checkNotNull(duration);
            timeList.add(duration);
            String url = results.get(i - 1).getUrl();
            Intrinsics.checkNotNull(url);
            urlList.add(url);
            // After the increment, i == 1 only for the first result, so three results give visible
            // flags [true, false, false].
            if (i == 1)
                visibleList.add(true);
            else
                visibleList.add(false);
        }
        return new Result(idList, titleList, timeList, urlList, visibleList);
    }

    /**
     * Maps each answer letter in the exam's answer string to that option's text and image, keeping
     * the listed order. Letters are compared case-insensitively and stored upper-case.
     */
    @NotNull
    public static final List<AnswerData> toAnswerData(@NotNull LiveExam $this$toAnswerData) {
        Intrinsics.checkNotNullParameter($this$toAnswerData, "<this>");
        List<String> answerList = TextUtilsKt.splitCommaToLowerList($this$toAnswerData.getAnswer());
        List<AnswerData> answerDataList = new ArrayList<>();
        for (int i = 0; i < answerList.size(); i++) {
            String alphabet = answerList.get(i);
            // Only a to e have options. Any other token adds nothing, so the result can be shorter
            // than answerList, and a repeated letter adds a repeated entry.
            switch (alphabet.toLowerCase(Locale.ROOT)) {
                case "a": {
                    String letter = alphabet.toUpperCase(Locale.ROOT);
                    String text = $this$toAnswerData.getA();
                    String img = $this$toAnswerData.getAImage();
                    answerDataList.add(new AnswerData(letter, text, img));
                    break;
                }
                case "b": {
                    String letter = alphabet.toUpperCase(Locale.ROOT);
                    String text = $this$toAnswerData.getB();
                    String img = $this$toAnswerData.getBImage();
                    answerDataList.add(new AnswerData(letter, text, img));
                    break;
                }
                case "c": {
                    String letter = alphabet.toUpperCase(Locale.ROOT);
                    String text = $this$toAnswerData.getC();
                    String img = $this$toAnswerData.getCImage();
                    answerDataList.add(new AnswerData(letter, text, img));
                    break;
                }
                case "d": {
                    String letter = alphabet.toUpperCase(Locale.ROOT);
                    String text = $this$toAnswerData.getD();
                    String img = $this$toAnswerData.getDImage();
                    answerDataList.add(new AnswerData(letter, text, img));
                    break;
                }
                case "e": {
                    String letter = alphabet.toUpperCase(Locale.ROOT);
                    String text = $this$toAnswerData.getE();
                    String img = $this$toAnswerData.getEImage();
                    answerDataList.add(new AnswerData(letter, text, img));
                    break;
                }
            }
        }
        return answerDataList;
    }

    /**
     * Scales the exam's full duration by the share of questions chosen and rounds to the nearest
     * int. For example, 10 of 40 questions with a 60-minute duration gives 0.25 * 60 = 15.
     */
    public static final int estimatedTime(@NotNull ExamSelect $this$estimatedTime) {
        Intrinsics.checkNotNullParameter($this$estimatedTime, "<this>");
        int duration = $this$estimatedTime.getExam().getDuration();
        int numQuestn = $this$estimatedTime.getExam().getNumQuestions();
        int qNum = $this$estimatedTime.getNumQuestions();
        // The double cast keeps the fraction, since integer division would give 0 for any
        // selection smaller than the full exam. The exam's question count must not be zero.
        return MathKt.roundToInt(((double) qNum / numQuestn) * duration);
    }

    /**
     * Returns one true flag per comment, so the list size always equals resp.size(). The comment
     * contents are never read.
     */
    @NotNull
    public static final ArrayList<Boolean> buildCommentFlags(@NotNull List<CommentsResponse.Data> resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        ArrayList<Boolean> flagList = new ArrayList<>();
        for (CommentsResponse.Data res : resp) {
            flagList.add(true);
        }
        return flagList;
    }

    /**
     * Copies at most the first ten videos in order. A shorter list is copied whole, and an empty
     * list gives an empty result.
     */
    @NotNull
    public static final List<Video> takeFirstTen(@NotNull List<Video> vidList) {
        Intrinsics.checkNotNullParameter(vidList, "vidList");
        ArrayList<Video> firstTen = new ArrayList<>();
        int count = vidList.size();
        for (int i = 0; i < count; ++i) {
            firstTen.add(vidList.get(i));
            // Keep at most the first ten videos
            if (i == 9) {
                // The check comes after the add, so indices 0 through 9 are all kept, which is ten
                // items.
                break;
            }
        }
        return firstTen;
    }

    /**
     * Joins the titles with ", " between them, so [A, B, C] gives "A, B, C". The list must not be
     * empty, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    @NotNull
    public static final String joinTitles(@NotNull ArrayList<String> titleList) {
        Intrinsics.checkNotNullParameter(titleList, "titleList");
        String allTitles = titleList.get(0);
        int count = titleList.size();
        for (int i = 1; i < count; ++i) {
            allTitles = allTitles + ", " + titleList.get(i);
        }
        return allTitles;
    }

    /**
     * Formats minutes for display: 45 gives "45 min", 120 gives "2 hr" because the remainder is 0,
     * and 135 gives "2 hr 15 min". Values under 60, including negatives, take the minutes-only
     * branch unchanged.
     */
    @NotNull
    public static final String formatDuration(int totalMinutes) {
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        if (totalMinutes < 60) {
            return totalMinutes + " min";
        } else {
            return (minutes == 0) ? hours + " hr" : hours + " hr " + minutes + " min";
        }
    }

    /**
     * Pairs each exam with its zero-based position, so the first exam gets index 0 and the result
     * keeps the input's size and order.
     */
    @NotNull
    public static final List<MultipleExamWithIndex> withIndex(@NotNull List<MultipleExam> $this$withIndex) {
        Intrinsics.checkNotNullParameter($this$withIndex, "<this>");
        List<MultipleExamWithIndex> examList = new ArrayList<>();
        int count = $this$withIndex.size();
        for (int index = 0; index < count; ++index) {
            MultipleExamWithIndex wrapper = new MultipleExamWithIndex($this$withIndex.get(index), index);
            examList.add(wrapper);
        }
        return examList;
    }
}
