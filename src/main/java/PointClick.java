/**
 * Clicks a fixed screen point noOfTimes times, pausing sleepClick milliseconds after each click,
 * and right-clicks only when right is 1.
 */
class PointClick
{
	protected int noOfTimes,sleepClick,x,y,right;
	public PointClick(int xax,int yax,int noOfTimes,int sleepClick)
	{
		this.noOfTimes=1;
		this.sleepClick=sleepClick;
		x=xax;
		y=yax;
	}

	public PointClick(String string, int noOfTimes, int sleepClick,int right) 
	{
		// The string is parsed at the first colon, so "300:200" gives x 300 and y 200; a
		// non-numeric part makes parseInt throw out of the constructor.
		int colon=string.indexOf(":");
		if(colon==-1) {
			System.out.println("Error :: Point must be in format x:y ");
		}
		this.x=Integer.parseInt(string.substring(0,colon));
		this.y=Integer.parseInt(string.substring(colon+1,string.length()));
		this.noOfTimes=noOfTimes;
		this.sleepClick=sleepClick;
		this.right=right;
	}

	public void execute()
	{
		try
		{
			// A count of zero or less makes no click.
			for(int i=0;i<noOfTimes;i++) {
				if (right==1) {
					Utils.placeRightClick(x,y);
				}
				else {
					Utils.placeClick(x,y);
				}
				Thread.sleep(sleepClick);
			}	
		}
		catch(Exception e)
		{
			System.out.println(e);
		}

	}
}
