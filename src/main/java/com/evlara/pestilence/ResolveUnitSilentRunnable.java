package com.evlara.pestilence;

import org.anddev.andengine.e.a.a.a_2;

final class ResolveUnitSilentRunnable implements Runnable
{
	private Pestilence game;
	private final int index;
	
	ResolveUnitSilentRunnable(Pestilence pestilence, int index)
	{
		game       = pestilence;
		this.index = index;
	}
	
	@Override
	public final void run()
	{
		// This works like ResolveUnitRunnable but without sound or vibration. A unit not in state
		// 1 is left alone, so repeated runs do nothing.
		if (game.unitStates[index] == 1)
		{
			// удаляем физическое тело элемента и освобождаем его спрайты
			a_2 uSprite = game.physicsWorld.b().a(game.unitShapes[index]);
			game.physicsWorld.b(uSprite);
			game.physicsWorld.a(uSprite.b());
			// Unknown types skip the pools. The effect position is the body position times 32, so
			// y 3 becomes 96.
			if (game.unitTypes[index].equals("standard"))
			{
				game.standardShapePool.c(game.unitShapes[index]);
				game.standardOverlayPool.c(game.unitOverlays[index]);
			}
			else if (game.unitTypes[index].equals("standard1"))
			{
				game.standard1ShapePool.c(game.unitShapes[index]);
				game.standard1OverlayPool.c(game.unitOverlays[index]);
			}
			else if (game.unitTypes[index].equals("small"))
			{
				game.smallShapePool.c(game.unitShapes[index]);
				game.smallOverlayPool.c(game.unitOverlays[index]);
			}
			
			// эффект удаления элемента
			game.showRemoveEffect(game.unitTypes[index], game.unitBodies[index].getPosition().x * 32f, game.unitBodies[index].getPosition().y * 32f);
			
			// отмечаем элемент удаленным и увеличиваем счетчик
			game.unitStates[index] = 0;
			game.removedUnitCount += 1;
		}
	}
}
