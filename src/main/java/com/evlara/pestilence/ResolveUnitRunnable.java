package com.evlara.pestilence;

import org.anddev.andengine.e.a.a.a_2;

final class ResolveUnitRunnable implements Runnable
{
	private Pestilence game;
	private final int index;
	private final boolean withEffect;
	
	ResolveUnitRunnable(Pestilence pestilence, int index, boolean flag)
	{
		game       = pestilence;
		this.index = index;
		withEffect = flag;
	}
	
	@Override
	public final void run()
	{
		// Only units in state 1 are handled. Setting state 0 at the end makes a second queued run
		// for the same index do nothing.
		if (game.unitStates[index] == 1)
		{
			// удаляем физическое тело элемента и освобождаем его спрайты
			a_2 uSprite = game.physicsWorld.b().a(game.unitShapes[index]);
			game.physicsWorld.b(uSprite);
			game.physicsWorld.a(uSprite.b());
			// Types other than standard, standard1 and small return nothing to a pool.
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
			
			// эффект уничтожения элемента, если это требуется
			if (withEffect)
			{
				game.killSound.e();
				game.vibrator.b(30);
				// Body position times 32 gives scene coordinates, so x 2.5 becomes 80.
				game.showKillEffect(game.unitTypes[index], game.unitBodies[index].getPosition().x * 32f, game.unitBodies[index].getPosition().y * 32f);
			}
			
			// отмечаем элемент удаленным и увеличиваем счетчик
			game.unitStates[index] = 0;
			game.removedUnitCount += 1;
		}
	}
}
