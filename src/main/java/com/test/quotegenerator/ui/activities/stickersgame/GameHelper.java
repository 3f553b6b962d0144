/*
 * Keeps the profiles for one stickers-game round in a process-wide singleton. The user picker
 * stores them through setItems, and the play screen reads copies of them through getItems.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import com.test.quotegenerator.io.model.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameHelper {

    private static GameHelper instance;

    public static synchronized GameHelper getInstance() {
        if (instance == null) {
            instance = new GameHelper();
        }
        return instance;
    }

    private List<UserProfile> items = new ArrayList<>();

    private GameHelper() {
    }

    public void setItems(List<UserProfile> items, String facebookId) {
        // Shuffles the caller's own list in place, moves the profile with the given id to index 0,
        // then keeps at most four. For example, with six users and the target shuffled to index 3,
        // the result is the target plus three random others.
        Collections.shuffle(items);
        //make facebookId first
        for (int index = 0; index < items.size(); index++) {
            UserProfile item = items.get(index);
            if (item.getFacebookId().equals(facebookId)) {
                Collections.swap(items, 0, index);
            }
        }
        this.items = items;
        if (this.items.size() > 4) {
            this.items = this.items.subList(0, 4);
        }
    }

    public List<UserProfile> getItems() {
        return new ArrayList<>(items);
    }
}
