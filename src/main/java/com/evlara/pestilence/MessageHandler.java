package com.evlara.pestilence;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class MessageHandler extends Handler
{
	private Pestilence game;
	
	MessageHandler(Pestilence pestilence)
	{
		super();
		game = pestilence;
	}
	
	@Override
	public final void handleMessage(Message msg)
	{
		// Dispatch uses arg2 only: 5 shows the dialog, 6 hides both overlays while they are still
		// there and 7 starts an AdLoaderTask. Any other code does nothing.
		if (msg.arg2 == 5)
			game.dialog.show();
		
		if (msg.arg2 == 6 && game.loadingView != null)
		{
			game.loadingView.setVisibility(View.GONE);
			Pestilence.clearLoadingView(game, null);
			game.blackView.setVisibility(View.GONE);
			Pestilence.clearBlackView(game, null);
		}
		
		if (msg.arg2 == 7)
		{
			AdLoaderTask loadAd = new AdLoaderTask(game);
			loadAd.execute(new String[]{""});
		}
	}
}
