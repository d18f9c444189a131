package com.evlara.pestilence;

final class SpawnTimerCallback implements org.anddev.andengine.c.b.c.a
{
	final Pestilence game;
	private final int index;
	private final float delay;
	private final int repeatCount;
	private final String spriteName;
	private final int frames;
	private final int layer;
	
	SpawnTimerCallback(Pestilence pestilence, int index, float delay, int repeatCount, String spriteName, int frames, int layer)
	{
		game             = pestilence;
		this.index       = index;
		this.delay       = delay;
		this.repeatCount = repeatCount;
		this.spriteName  = spriteName;
		this.frames      = frames;
		this.layer       = layer;
	}
	
	@Override
	public final void a()
	{
		// удаляем текущий таймер, запускаем повторы не чаще чем раз в 0.5 секунды
		Pestilence.scene.b(game.spawnGroupTimers[index]);
		
		float fixedDelay = delay;
		// The repeat interval has a floor of 0.5 s. A delay of 0.2 becomes 0.5, and a delay of 0.8
		// stays 0.8.
		if (fixedDelay < 0.5f)
			fixedDelay = 0.5f;
		// The timer is stored per index so that SpawnRepeatCallback can pass the same timer to
		// mainScene.b when its wave ends.
		game.groupRepeatTimers[index] = new org.anddev.andengine.c.b.c.b(fixedDelay, true, new SpawnRepeatCallback(this, index, repeatCount, spriteName, frames, layer));
		Pestilence.scene.a(game.groupRepeatTimers[index]);
	}
}
