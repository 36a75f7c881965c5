/*
 * Rebuilds the ordered list of tool features from a JSON array stored under toolsSequence in
 * PreferenceHelper's shared preferences. loadToolsSequence reads only these preferences and
 * returns a new list on each call; the repositories passed in are only held.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import androidx.lifecycle.ViewModel;

import com.norsazo.model.ToolsSequence;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.NewsArticleRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.utils.PreferenceHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ToolsSequenceViewModel extends ViewModel {

    public final TrendsCollectionRepository trendsRepository;
    public final NewsArticleRepository newsArticleRepository;
    public final FamilyRepository familyRepository;
    public final PreferenceHelper preferences;
    public final MyIdeaNameRepository myIdeaNameRepository;

    public ToolsSequenceViewModel(TrendsCollectionRepository trendsRepository,
                                  NewsArticleRepository newsArticleRepository,
                                  PreferenceHelper preferences,
                                  FamilyRepository familyRepository,
                                  MyIdeaNameRepository myIdeaNameRepository) {
        this.trendsRepository = trendsRepository;
        this.newsArticleRepository = newsArticleRepository;
        this.familyRepository = familyRepository;
        this.preferences = preferences;
        this.myIdeaNameRepository = myIdeaNameRepository;
    }

    public final ArrayList loadToolsSequence() {

        // A missing key gives null, which the JSONArray constructor rejects with an exception, so
        // the method then returns an empty list.
        String retrievedTools = preferences.sharedPreferences.getString("toolsSequence", null);
        ArrayList<ToolsSequence> toolsSequenceList = new ArrayList<ToolsSequence>();
        // One try block covers the whole parse, so a bad element stops the loop and keeps the
        // entries before it: for an array whose third object is {} (no featureId), the result
        // holds two entries.
        try {
            JSONArray jsonArray = new JSONArray(retrievedTools);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                int featureId = obj.getInt("featureId");
                // get throws if the key is absent; a JSON null yields JSONObject.NULL, whose text
                // is "null", and numbers become their decimal text.
                String localeName = obj.get("localeName").toString();
                String description = obj.get("description").toString();

                toolsSequenceList.add(
                        new ToolsSequence(
                                featureId,
                                localeName,
                                description
                        )
                );
            }

        } catch (Exception e) {
            // The failure is only logged, so callers can't tell a parse error from an empty stored
            // list.
            e.printStackTrace();
        }
        return toolsSequenceList;
    }
    
}
