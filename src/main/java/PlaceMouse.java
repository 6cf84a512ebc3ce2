/**
 * Moves the mouse to a point "x:y", read as PointClick reads it, without clicking.
 */
class PlaceMouse extends PointClick
{
	public PlaceMouse(String string, int noOfTimes, int sleepClick)
	{
		super(string,noOfTimes,sleepClick,0);
	}

	/**
	 * Each move is followed by a pause of sleepClick milliseconds.
	 */
	public void execute()
	{
		try
		{
			for(int i=0;i<noOfTimes;i++) {
				Utils.placeMouse(x,y);
				Thread.sleep(sleepClick);
			}
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
	}
}
