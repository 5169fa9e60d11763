/*
 * Adapter for a two-column grid where position 0 is always a header row, made of banner images and
 * a search layout, and every other position is a product cell taken from items. setItems replaces
 * the products and banners together, and addItems appends a page; both redraw the whole list.
 * Because the header holds position 0, items is read directly by adapter position, so the list
 * given to setItems is expected to have a placeholder at index 0. Banner and product taps go out
 * through OnItemClickListener, and the search layout starts SearchActivity itself.
 */
package cn.landanor.mobile.ui.home.jd.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.views.picture.VerticalImageSpan;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class JdAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private Context context;

	/**
	 * Banner for the top image. When null, the top image is not loaded and gets no click handler.
	 */
	private WphActModel headModel;
	/**
	 * Banners for the second and third rows. onBindViewHolder draws only lists of 2, 3 or 5
	 * entries.
	 */
	private List<WphActModel> headModelList;
	/**
	 * Products indexed by adapter position. Index 0 belongs to the header and is never bound as a
	 * product.
	 */
	private List<ClassifyItemList> items;

	public static final int TYPE_HEAD = 0;
	public static final int TYPE_ITEM = 1;

	@Override
	public int getItemViewType(int position)
	{
		// Only position 0 is the header. JdActivity's span lookup uses this to give the header
		// both columns.
		return position == 0 ? TYPE_HEAD : TYPE_ITEM;
	}

	public JdAdapter(Context mContext){
		this.context = mContext;
	}

	/**
	 * Makes the banner image visible and sends its tap to onBannerClick. The listener field is
	 * read when the tap happens, so a listener set later is still used.
	 */
	private void setHeadClick(ImageView imageView, final WphActModel model) {
		imageView.setVisibility(View.VISIBLE);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null){
					onItemClickListener.onBannerClick(model);
				}
			}
		});
	}

	public void addItems(List<ClassifyItemList> list){
		// Appends to the list already held, which is also the list object last passed to setItems.
		// With no list yet, the given list is taken as it is.
		if(this.items != null){
			this.items.addAll(list);
		}else{
			this.items = list;
		}
		notifyDataSetChanged();
	}
	public void setItems(List<ClassifyItemList> list, WphActModel headModel, List<WphActModel> headModelList){
		this.items = list;
		this.headModel = headModel;
		this.headModelList = headModelList;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		// Returns 1 when there are no products, so the header still appears. Otherwise it returns
		// items.size(), which already counts the header slot at index 0. Example: placeholder plus
		// 10 products gives 11 rows.
		if (items != null && items.size() > 0) {
			return items.size();
		}else {
			return 1;
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		if(holder instanceof HeadViewHolder){
			HeadViewHolder headViewHolder= (HeadViewHolder)(holder);

			if(headModel != null){
				ImageLoaderUtils.getInstance(context).loaderImage(headModel.getImageUrl(),headViewHolder.topImage);
				setHeadClick(headViewHolder.topImage,headModel);
			}

			if(headModelList != null && headModelList.size()>0){
				List<ImageView> imgs = new ArrayList<>();
				// Picks the image slots from the banner count. 2 fills the second row, 3 fills the
				// third row, and 5 fills both, second row first. Any other count, such as 1 or 4,
				// leaves imgs empty and nothing is drawn. Example: with 5 banners, entries 0 and 1
				// go to the second row and entries 2 to 4 go to the third.
				if(headModelList.size() == 2 || headModelList.size() == 5){
					imgs.add(headViewHolder.secondLeftImage);
					imgs.add(headViewHolder.secondRightImage);
				}
				if(headModelList.size() == 3 || headModelList.size() == 5){
					imgs.add(headViewHolder.thirdLeftImage);
					imgs.add(headViewHolder.thirdMidImage);
					imgs.add(headViewHolder.thirdRightImage);
				}
				// Runs up to the smaller of the slot count and the banner count.
				for (int i = 0; i < imgs.size() && i < headModelList.size() ; i++)
				{
					ImageView img =  imgs.get(i);
					ImageLoaderUtils.getInstance(context).loaderImage(headModelList.get(i).getImageUrl(),img);
					if(headModelList.get(i) != null){
						setHeadClick(img,headModelList.get(i));
					}
				}
			}
		} else if (holder instanceof SuningViewHolder) {
			SuningViewHolder showViewHolder = (SuningViewHolder) holder;
			// position is at least 1 here, and getItemCount returned items.size(), so the index
			// falls inside items.
			ClassifyItemList item = items.get(position);
			// A null entry leaves the recycled cell showing whatever it was last bound to.
			if (item != null) {
				ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), showViewHolder.image);
				if(item.getDiscount() != null && !item.getDiscount().isEmpty()){
					showViewHolder.discountText.setVisibility(View.VISIBLE);
					showViewHolder.discountText.setText(item.getDiscount());
				}else{
					showViewHolder.discountText.setVisibility(View.GONE);
				}

				// Four spaces are prepended and the first is covered by the icon span, which
				// leaves three spaces between the icon and the title.
				VerticalImageSpan span1 = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
				SpannableString spannableString = new SpannableString("    " + item.getItemTitle());
				spannableString.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				showViewHolder.titleText.setText(spannableString);

				if(item.getItemPrice() != null && !item.getItemPrice().isEmpty()){
					showViewHolder.priceText.setVisibility(View.VISIBLE);
					showViewHolder.priceText.setText("¥"+item.getItemPrice());
				}else{
					showViewHolder.priceText.setVisibility(View.GONE);
				}

				if(item.getCouponMoney() != null && !item.getCouponMoney().equals("0")){
					showViewHolder.couponLayout.setVisibility(View.GONE);
					showViewHolder.couponText.setText(item.getCouponMoney()+"元券");
				}else{
					showViewHolder.couponLayout.setVisibility(View.GONE);
				}

				if(item.getFanliMoney() != null){
					// The string is parsed as a float, so "0.00" also counts as zero. INVISIBLE
					// hides the text but keeps its space in the row, unlike GONE.
					float fanli = Float.valueOf(item.getFanliMoney());
					if(fanli !=0){
						showViewHolder.fanliText.setVisibility(View.VISIBLE);
						showViewHolder.fanliText.setText("补贴"+item.getFanliMoney());
					}else{
						showViewHolder.fanliText.setVisibility(View.INVISIBLE);
					}
				}else{
					showViewHolder.fanliText.setVisibility(View.INVISIBLE);
				}

				if(item.getFanlihoMoney() != null){
					showViewHolder.fanlihoText.setVisibility(View.VISIBLE);
					MiscellaneousUtils.Fontsize(context,item.getFanlihoMoney(),showViewHolder.fanlihoText, 1);
				}else{
					showViewHolder.fanlihoText.setVisibility(View.GONE);
				}

				if(item.getItemSale() != null){
					showViewHolder.saleText.setVisibility(View.VISIBLE);
					showViewHolder.saleText.setText("已抢"+item.getItemSale()+"件");
				}else{
					showViewHolder.saleText.setVisibility(View.GONE);
				}

				showViewHolder.commodityLayout.setOnClickListener(new View.OnClickListener()
				{
					@Override public void onClick(View v)
					{
						// Drops taps that isFastDoubleClick reports as coming too close together.
						if(MiscellaneousUtils.isFastDoubleClick())return;

						if(onItemClickListener != null){
							onItemClickListener.onItemClick(item);
						}
					}
				});

			}
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// TYPE_HEAD gets the header layout, and every other type gets the product cell layout.
		if (viewType == TYPE_HEAD) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jd_head,parent,false);
			return new HeadViewHolder(v);
		} else {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suning,parent,false);
			return new SuningViewHolder(v);
		}
	}

	/**
	 * Holds the five banner image slots, the top image and the search layout. The search tap is
	 * wired once here, not on each bind, and starts SearchActivity using the adapter's context
	 * with the extra "contact".
	 */
	public class HeadViewHolder extends RecyclerView.ViewHolder{
		public ImageView topImage;
		public ImageView secondLeftImage;
		public ImageView secondRightImage;
		public ImageView thirdLeftImage;
		public ImageView thirdMidImage;
		public ImageView thirdRightImage;
		public LinearLayout searchLayout;

		public HeadViewHolder(@NonNull View itemView)
		{
			super(itemView);
			searchLayout = (LinearLayout) itemView.findViewById(R.id.llSearch);
			searchLayout.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					Intent intent = new Intent(context, SearchActivity.class);
					intent.putExtra("contact","京东");
					context.startActivity(intent);
				}
			});
			topImage = (ImageView) itemView.findViewById(R.id.iv_top);
			secondLeftImage = (ImageView) itemView.findViewById(R.id.iv_second_left);
			secondRightImage = (ImageView) itemView.findViewById(R.id.iv_second_right);
			thirdLeftImage = (ImageView) itemView.findViewById(R.id.iv_third_left);
			thirdMidImage = (ImageView) itemView.findViewById(R.id.iv_third_mid);
			thirdRightImage = (ImageView) itemView.findViewById(R.id.iv_third_right);
		}
	}
	/**
	 * Product cell whose views are looked up once here and reused on every bind.
	 */
	public class SuningViewHolder extends RecyclerView.ViewHolder{
		public LinearLayout commodityLayout;
		public RoundedImageView image;
		public TextView discountText;
		public TextView titleText;
		public TextView priceText;
		public LinearLayout couponLayout;
		public TextView couponText;
		public TextView fanliText;
		public TextView fanlihoText;
		public TextView saleText;

		public SuningViewHolder(@NonNull View itemView)
		{
			super(itemView);
			commodityLayout = (LinearLayout) itemView.findViewById(R.id.home_commodty_layout);
			image = (RoundedImageView) itemView.findViewById(R.id.img_shop_chart);
			discountText = (TextView) itemView.findViewById(R.id.tv_Fold);
			titleText = (TextView) itemView.findViewById(R.id.tv_home_title);
			priceText = (TextView) itemView.findViewById(R.id.tv_itemPrice);
			// The price is drawn struck through for every bind of this holder.
			priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

			couponLayout = (LinearLayout) itemView.findViewById(R.id.rl_coupon);
			couponText = (TextView) itemView.findViewById(R.id.tv_fanliho_Money);
			fanliText = (TextView) itemView.findViewById(R.id.tv_fanli_Money);
			fanlihoText = (TextView) itemView.findViewById(R.id.tv_coupon_Money);
			saleText = (TextView) itemView.findViewById(R.id.tv_item_Sale);
		}
	}

	/**
	 * Set by the owning screen. While it is null, banner and product taps do nothing.
	 */
	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Callbacks for banner taps in the header and for product taps in the grid.
	 */
	public interface OnItemClickListener{
		void onBannerClick(WphActModel bannerModel);
		void onItemClick(ClassifyItemList classifyItemList);
	}
}
