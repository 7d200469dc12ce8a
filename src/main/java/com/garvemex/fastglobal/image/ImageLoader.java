/*
 * Static Glide helpers that put an image into an ImageView, with Glide.with(imageView) tying each
 * request to the view's host lifecycle. The URL loaders use one drawable both while loading and on
 * failure, while loadResource applies no options at all.
 */
package com.garvemex.fastglobal.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvemex.fastglobal.R;

public class ImageLoader
{
	/**
	 * Glide加载图片
	 *
	 */
	public static void loadImage(ImageView imageView, String imageUrl, int placeHolder)
	{
		RequestOptions options = new RequestOptions();
		options.placeholder(placeHolder).error(placeHolder);

		Glide.with(imageView).load(imageUrl).apply(options).into(imageView);
	}

	public static void loadResource(ImageView imageView, int resource)
	{
		Glide.with(imageView).load(resource).into(imageView);
	}

	public static void loadImageWithDefault(ImageView imageView, String imageUrl)
	{
		// Same path as loadImage, but with the launcher icon fixed as both placeholder and error
		// image.
		int placeHolder = R.mipmap.ic_launcher;
		RequestOptions options = new RequestOptions();
		options.placeholder(placeHolder).error(placeHolder);

		Glide.with(imageView).load(imageUrl).apply(options).into(imageView);
	}

}
