package com.evlara.pestilence;

final class DecrementCounterRunnable implements Runnable
{
	private HideIndicatorCallback parent;
	private final int index;
	
	DecrementCounterRunnable(HideIndicatorCallback parent, int index)
	{
		this.parent = parent;
		this.index  = index;
	}
	
	@Override
	public final void run()
	{
		// убираем спрайт со сцены
		Pestilence.scene.c(parent.game.swallowSprites[index]);
		
		// уменьшаем счетчик, не опуская его ниже нуля
		parent.game.lives -= 1;
		// From 0 this gives -1, which is set back to 0, so the shown text never goes negative.
		if (parent.game.lives < 0)
			parent.game.lives = 0;
		
		// обновляем текст счетчика
		parent.game.livesText.a(""+parent.game.lives);
	}
}
