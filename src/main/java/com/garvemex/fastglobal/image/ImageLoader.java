package com.garvemex.fastglobal.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.b;
import com.bumptech.glide.h;
import com.bumptech.glide.p.f_2;
import com.garvemex.fastglobal.R;

public class ImageLoader
{
	/**
	 * Glide加载图片
	 *
	 */
	public static void loadImage(ImageView imageView, String imageUrl, int placeHolder)
	{
		// The same placeholder id is passed to both option calls.
		f_2 options = new f_2();
		options.S(placeHolder).h(placeHolder);

		h<Drawable> drawableRequestBuilder = b.u(imageView)
				.r(imageUrl).i();
				drawableRequestBuilder.a(options)
				.t0(imageView);
	}

	/**
	 * Loads a local resource id, with no options applied.
	 */
	public static void loadResource(ImageView imageView, int resource)
	{
		h<Drawable> drawableRequestBuilder = b.u(imageView)
				.q(resource).c();
				drawableRequestBuilder.t0(imageView);

	}

	public static void loadImageWithDefault(ImageView imageView, String imageUrl)
	{
		// The launcher icon stands in when no placeholder is given.
		int placeHolder = R.mipmap.ic_launcher;
		f_2 options = new f_2();
		options.S(placeHolder).h(placeHolder);


		h<Drawable> drawableRequestBuilder = b.u(imageView)
				.r(imageUrl).i();
				drawableRequestBuilder.a(options)
				.t0(imageView);
	}

}
