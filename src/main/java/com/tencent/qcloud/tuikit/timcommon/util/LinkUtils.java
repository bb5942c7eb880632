package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LinkUtils {
    /**
     * When no link is found, the builder holds the input unchanged.
     */
    public static StringBuilder handlerData(String str) {
        StringBuilder res = new StringBuilder();
        List<LinkIndexBean> starts = getLinkList(str);
        if (!starts.isEmpty()) {
            for (int i = 0; i < starts.size(); i++) {
                String replaceStr = starts.get(i).str;
                // a link whose end was never found has no text to mark
                if (replaceStr == null || replaceStr.isEmpty()) {
                    continue;
                }
                str = str.replace(replaceStr, replaceStr + "\t");
            }
        }
        res.append(str);
        return res;
    }

    private static List<LinkIndexBean> getLinkList(String editable_) {
        List<LinkIndexBean> linkStartIndex = new ArrayList<>();
        StartLinkBean[]     arr;
        int                 ht;
        int                 hp;
        int                 wp;

        int pos = 0;
        // pos is where the next search begins. It becomes -1 only when the last sorted marker is
        // missing, which after sorting means no marker was found.
        while (pos != -1 && pos < editable_.length()) {
            ht = editable_.indexOf("https://", pos);
            hp = editable_.indexOf("http://", pos);
            wp = editable_.indexOf("www.", pos);

            arr = new StartLinkBean[]{
                    new StartLinkBean(ht, 8),
                    new StartLinkBean(hp, 7),
                    new StartLinkBean(wp, 4),
                    new StartLinkBean(editable_.indexOf("://", pos), 3)
            };
            // Ascending order puts missing markers (index -1) first, so the loop below skips them
            // and takes the earliest marker that exists.
            arr = geSort(arr);

            for (int i = 0; i < arr.length; i++) {
                if (i == arr.length - 1) {
                    pos = -1;
                }
                if (-1 != arr[i].getIndex()) {
                    pos = arr[i].getIndex() + arr[i].getNum();
                    if (arr[i].getNum() == 4 && arr[i].getIndex() >= 3) {
                        String keys = editable_.substring(arr[i].getIndex() - 3, arr[i].getIndex());
                        // 前4位为www时，前面三位为://时，为已知情况
                        if (keys.equals("://")) {
                            break;
                        }
                    }
                    if (arr[i].getNum() == 3) {
                        LinkIndexBean startIndexBean = new LinkIndexBean(arr[i].getIndex() + 3);
                        linkStartIndex.add(startIndexBean);
                    } else {
                        LinkIndexBean startIndexBean = new LinkIndexBean(arr[i].getIndex());
                        linkStartIndex.add(startIndexBean);
                    }
                    break;
                }
            }
        }
        if (!linkStartIndex.isEmpty()) {
            for (int i = 0; i < linkStartIndex.size(); i++) {
                int start = linkStartIndex.get(i).getStart();
                for (int j = start; j < editable_.length(); j++) {
                    char c = editable_.charAt(j);
                    if (c == '·'
                            || c == '`'
                            || c == '！'
                            || c == '￥'
                            || c == '^'
                            || c == '…'
                            || c == '（'
                            || c == '）'
                            || c == '—'
                            || c == '|'
                            || c == '、'
                            || c == '['
                            || c == ']'
                            || c == '{'
                            || c == '}'
                            || c == '【'
                            || c == '】'
                            || c == '；'
                            || c == '：'
                            || c == '\"'
                            || c == '‘'
                            || c == '’'
                            || c == '“'
                            || c == '”'
                            || c == '<'
                            || c == '>'
                            || c == '《'
                            || c == '》'
                            || c == '，'
                            || c == '。'
                            || c == '？'
                            || c == ' '
                            || (c >= 0x4E00 && c <= 0x9FBB)) {
                        linkStartIndex.get(i).setEnd(j);
                        linkStartIndex.get(i).setStr(editable_.substring(linkStartIndex.get(i).getStart(), j));
                        break;
                    } else if (j == editable_.length() - 1) {
                        linkStartIndex.get(i).setEnd(editable_.length());
                        linkStartIndex.get(i).setStr(editable_.substring(linkStartIndex.get(i).getStart(), editable_.length()));
                    }
                }
            }
        }
        return linkStartIndex;
    }

    /**
     * Changes and returns the same SpannableString it is given. The link scan below repeats
     * getLinkList step for step, so any change to one must be made to both.
     */
    public static SpannableString getLinkSpan(TextView widget, SpannableString str) {
        String editable_ = str.toString();
        /* 获取链接索引 */
        List<LinkIndexBean> linkStartIndex = new ArrayList<>();
        {
            StartLinkBean[] arr;
            int             ht;
            int             hp;
            int             wp;

            int pos = 0;
            while (pos != -1 && pos < editable_.length()) {
                ht = editable_.indexOf("https://", pos);
                hp = editable_.indexOf("http://", pos);
                wp = editable_.indexOf("www.", pos);

                arr = new StartLinkBean[]{
                        new StartLinkBean(ht, 8),
                        new StartLinkBean(hp, 7),
                        new StartLinkBean(wp, 4),
                        new StartLinkBean(editable_.indexOf("://", pos), 3)
                };
                arr = geSort(arr);

                for (int i = 0; i < arr.length; i++) {
                    if (i == arr.length - 1) {
                        pos = -1;
                    }
                    if (-1 != arr[i].getIndex()) {
                        pos = arr[i].getIndex() + arr[i].getNum();
                        if (arr[i].getNum() == 4 && arr[i].getIndex() >= 3) {
                            String keys = editable_.substring(arr[i].getIndex() - 3, arr[i].getIndex());
                            // whwn first four is www，if first three is “://”，is known
                            if (keys.equals("://")) {
                                break;
                            }
                        }
                        if (arr[i].getNum() == 3) {
                            LinkIndexBean startIndexBean = new LinkIndexBean(arr[i].getIndex() + 3);
                            linkStartIndex.add(startIndexBean);
                        } else {
                            LinkIndexBean startIndexBean = new LinkIndexBean(arr[i].getIndex());
                            linkStartIndex.add(startIndexBean);
                        }
                        break;
                    }
                }
            }
            if (!linkStartIndex.isEmpty()) {
                for (int i = 0; i < linkStartIndex.size(); i++) {
                    int start = linkStartIndex.get(i).getStart();
                    for (int j = start; j < editable_.length(); j++) {
                        char c = editable_.charAt(j);
                        // Uses the same separator set as getLinkList, so both methods agree on
                        // where a link ends.
                        if (c == '·'
                                || c == '`'
                                || c == '！'
                                || c == '￥'
                                || c == '^'
                                || c == '…'
                                || c == '（'
                                || c == '）'
                                || c == '—'
                                || c == '|'
                                || c == '、'
                                || c == '['
                                || c == ']'
                                || c == '{'
                                || c == '}'
                                || c == '【'
                                || c == '】'
                                || c == '；'
                                || c == '：'
                                || c == '\"'
                                || c == '‘'
                                || c == '’'
                                || c == '“'
                                || c == '”'
                                || c == '<'
                                || c == '>'
                                || c == '《'
                                || c == '》'
                                || c == '，'
                                || c == '。'
                                || c == '？'
                                || c == ' '
                                || (c >= 0x4E00 && c <= 0x9FBB)) {
                            linkStartIndex.get(i).setEnd(j);
                            linkStartIndex.get(i).setStr(editable_.substring(linkStartIndex.get(i).getStart(), j));
                            break;
                        } else if (j == editable_.length() - 1) {
                            linkStartIndex.get(i).setEnd(editable_.length());
                            linkStartIndex.get(i).setStr(editable_.substring(linkStartIndex.get(i).getStart(), editable_.length()));
                        }
                    }
                }
            }
        }
        Random rand = new Random();
        final String[] codeArr = new String[]{
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
        };
        /* 遍历所有链接来设置高亮 */
        if (!linkStartIndex.isEmpty()) {
            for (final LinkIndexBean linkIndexBean : linkStartIndex) {
                // A link whose end stayed -1 gets no span.
                if (linkIndexBean.getEnd() != -1) {
                    str.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkIndexBean.getStr()));
                            // NEW_TASK is required because the activity is started from the
                            // application context, not from an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // resolveActivity returns null when no installed app handles the URI;
                            // the URL is then passed in a Bundle under the "url" key.
                            if (intent.resolveActivity(ServiceInitializer.getAppContext().getPackageManager()) != null) {
                                ServiceInitializer.getAppContext().startActivity(intent);
                            } else {
                                // Have TUICore open the url
                                Bundle bundle = new Bundle();
                                bundle.putString("url", linkIndexBean.getStr());
                                TUICore.startActivity("WebViewActivity2", bundle);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Keeps ClickableSpan's default link colour and underline.
                            super.updateDrawState(ds);
                        }
                    }, linkIndexBean.getStart(), linkIndexBean.getEnd(), 33);
                }
            }
            // Taps reach the spans only through this movement method. It is set whenever the scan
            // found at least one start, even if none of them got an end.
            widget.setMovementMethod(LinkMovementClickMethod.getInstance());
        }
        return str;
    }

    /**
     * Pairs a marker's index from indexOf (-1 when absent) with the marker's length.
     */
    private static class StartLinkBean {
        private int index;
        private int num;

        public StartLinkBean(int index, int num) {
            this.index = index;
            this.num = num;
        }

        public int getIndex() {
            return index;
        }

        public int getNum() {
            return num;
        }
    }

    private static StartLinkBean[] geSort(StartLinkBean[] obj) {
        StartLinkBean temp;
        for (int i = obj.length - 1; i >= 0; i--) {
            boolean flag = true;
            for (int j = 0; j < i; j++) {
                if (obj[j].getIndex() > obj[j + 1].getIndex()) {
                    flag = false;
                    temp = obj[j];
                    obj[j] = obj[j + 1];
                    obj[j + 1] = temp;
                }
            }
            if (flag) {
                break;
            }
        }
        return obj;
    }

    /**
     * One found link. start is inclusive, and end is exclusive and stays -1 until a separator or
     * the text end is reached. str is the text between them and is null while end is -1.
     */
    private static class LinkIndexBean {
        private int    start;
        private String str;
        private int    end = -1;

        public LinkIndexBean(int start) {
            this.start = start;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }
    }
}
