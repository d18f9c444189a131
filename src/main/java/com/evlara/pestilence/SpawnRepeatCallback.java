package com.evlara.pestilence;

final class SpawnRepeatCallback implements org.anddev.andengine.c.b.c.a
{
	private SpawnTimerCallback parent;
	
	private final int index;
	private final int repeatCount;
	private final String spriteName;
	private final int frames;
	private final int layer;
	
	SpawnRepeatCallback(SpawnTimerCallback pc, int index, int repeatCount, String spriteName, int frames, int layer)
	{
		parent           = pc;
		this.index       = index;
		this.repeatCount = repeatCount;
		this.spriteName  = spriteName;
		this.frames      = frames;
		this.layer       = layer;
	}
	
	@Override
	public final void a()
	{
		// Each firing spawns one unit at a random angle in [0, 360) until repeatCount is reached.
		// With a count of 3, firings one to three spawn and the fourth resets the count. A count
		// of 0 or less spawns nothing.
		if (parent.game.groupSpawnCounts[index] < repeatCount)
		{
			// вызываем и запускаем повторы, пока не заспавним все нужные спрайты
			Pestilence.startSpawn(parent.game, spriteName, frames, layer, (float)(360.0 * Math.random()), index);
			parent.game.groupSpawnCounts[index]++;
		}
		else
		{
			// после заспавнивания удаляем таймер вызовов
			parent.game.groupSpawnCounts[index] = 0;
			Pestilence.scene.b(parent.game.groupRepeatTimers[index]);
		}
	}
}
