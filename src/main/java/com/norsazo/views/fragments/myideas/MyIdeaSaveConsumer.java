/*
 * Copies an idea's contents into a newly created idea once the MyIdeaName for the copy arrives.
 * Guarded by a shared flag, it first saves wall types. It then builds colour rows and assets and
 * uploads them, then does the same for products, both into the first space of the given response.
 * Last, it asks the MyProjectsFragment to copy photos, notes and visualizations. All work goes
 * through presenter.fragment, and every record is keyed by the new idea's id.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MyIdeaSaveConsumer implements Consumer {
    /**
     * Reached only for its fragment field, which performs every save, upload and copy.
     */
    public final SpaceCreateCallback presenter;
    /**
     * Shared with the caller; the copy runs only while it is true, and the first run clears it so
     * later emissions do nothing.
     */
    public final AtomicBoolean pending;
    public final MyIdeaCustomClass ideaData;
    /**
     * Only the first entry of its spaces list is used, so an empty list makes every get(0) throw.
     */
    public final SpaceResponse spaceResponse;

    @Override
    public final void accept(Object obj) {
        SpaceCreateCallback presenter = this.presenter;
        AtomicBoolean pending = this.pending;
        MyIdeaCustomClass ideaData = this.ideaData;
        SpaceResponse spaceResponse = this.spaceResponse;
        MyIdeaName name = (MyIdeaName) obj;
        presenter.getClass();
        // The flag is cleared before any work starts, so a second emission arriving after this
        // point skips the whole copy.
        if(pending.get()) {
      pending.set(false);
      presenter.fragment.saveWallTypes(ideaData, name);
      
  final MyProjectsFragment fr = presenter.fragment;
  if (true) {
    // Each colour detail produces two matching records: a MyIdeaColors row tied to the new idea
    // id, and an Assets entry of type "color" whose ref is the same colour uid.
    ArrayList<MyIdeaColors> colorList = new ArrayList<>();
    AddAssetsModel addColorAssetRequest = new AddAssetsModel();
    ArrayList<com.norsazo.model.spacemodel.Assets> assetsList = new ArrayList<>();
    for (MyIdeaColourDetails element : ideaData.getMyIdeaColourDetailsList()) {
      MyIdeaColors color = new MyIdeaColors();
      color.setMyIdeaNameId(name.getIdeaId());
      color.setTimeStamp(element.getTimeStamp());
      color.setUid(element.getColorUid());
      // The colour uid fills both uid and ref_uid of the row.
      color.setRef_uid(element.getColorUid());
      color.setName(element.getColourPrimaryLabel());
      color.setSpaceId(spaceResponse.spacesList.get(0).space_id);
      color.setType("color");
      color.setCollectionId(element.getCollectionId());
      colorList.add(color);
      com.norsazo.model.spacemodel.Assets colorAsset = new com.norsazo.model.spacemodel.Assets();
      colorAsset.setType("color");
      colorAsset.setName(element.getColourPrimaryLabel());
      colorAsset.setRef(element.getColorUid());

      com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
      gsonBuilder.serializeNulls();
      String json =
          gsonBuilder.create().toJson(
              addColorAssetRequest,
              new TypeToken<AddAssetsModel>() {}.getType());
      ((com.google.gson.JsonElement) new Gson().fromJson(json, com.google.gson.JsonElement.class)).getAsJsonObject().remove("associations");

      assetsList.add(colorAsset);
    }
    // Assets are attached after the loop, so an empty colour list still triggers an upload with no
    // assets. The colour rows go in the third argument and null in the fourth.
    addColorAssetRequest.setAssets(assetsList);
    fr.uploadAssetsToSpace(
        spaceResponse.getSpacesList().get(0).space_id,
        addColorAssetRequest,
        colorList,
        null);
  }

  if (true) {
    // Mirrors the colour pass for products: a MyIdeaProduct row per detail plus an Assets entry of
    // type "product". The upload passes null for colours and the product rows last.
    ArrayList<MyIdeaProduct> productList = new ArrayList<>();
    AddAssetsModel addProductAssetRequest = new AddAssetsModel();
    ArrayList<com.norsazo.model.spacemodel.Assets> assetsList = new ArrayList<>();
    for (MyIdeaProductDetails element : ideaData.getMyIdeaProductDetailsList()) {
      MyIdeaProduct product = new MyIdeaProduct();
      product.setMyIdeaNameId(name.getIdeaId());
      product.setProductId(element.getProductId());
      product.setProductCategoryId(element.getProductCategoryId());
      product.setColorUid(element.getColorUid());
      product.setColorCollectionId(element.getCollectionId());
      product.setSpaceId(spaceResponse.getSpacesList().get(0).space_id);
      product.setTimeStamp(element.getTimeStamp());
      productList.add(product);
      com.norsazo.model.spacemodel.Assets productAsset = new com.norsazo.model.spacemodel.Assets();
      productAsset.setType("product");
      productAsset.setName(element.getProductName());
      // ref_pid is preferred as the asset reference; when it is null the product id is used
      // instead.
      if (element.getRef_pid() != null) {
        productAsset.setRef(element.getRef_pid());
      } else {
        productAsset.setRef(element.getProductId());
      }
      // A product carrying a colour uid gets exactly one association, built from its association
      // ref and type. A product with an empty colour uid gets no association.
      if (StringUtils.isEmpty(element.getColorUid())) {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.serializeNulls();
        String json =
            gsonBuilder.create().toJson(
                addProductAssetRequest,
                new TypeToken<AddAssetsModel>() {}.getType());
        ((com.google.gson.JsonElement) new Gson().fromJson(json, com.google.gson.JsonElement.class)).getAsJsonObject().remove("associations");
      } else {
        ArrayList<Association> associations = new ArrayList<>();
        Association association = new Association();
        association.setRef(element.getAssociation_ref());
        association.setType(element.getAssociation_type());
        associations.add(association);
        productAsset.setAssociations(associations);
      }
      assetsList.add(productAsset);
    }
    addProductAssetRequest.setAssets(assetsList);
    fr.uploadAssetsToSpace(
        spaceResponse.getSpacesList().get(0).space_id,
        addProductAssetRequest,
        null,
        productList);
  }

      // Photos, notes and visualizations are copied only after both uploads have been started,
      // each using the new idea name.
      presenter.fragment.copyPhotos(ideaData, name);
      presenter.fragment.copyNotes(ideaData, name);
      presenter.fragment.copyVisualizations(ideaData, name);
        }
    }

    public MyIdeaSaveConsumer(SpaceCreateCallback presenter, AtomicBoolean pending, MyIdeaCustomClass ideaData, SpaceResponse spaceResponse) {
        this.presenter = presenter;
        this.pending = pending;
        this.ideaData = ideaData;
        this.spaceResponse = spaceResponse;
    }
}
