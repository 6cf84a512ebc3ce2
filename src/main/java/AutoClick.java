/*
 * Reads command lines from a file, fills in placeholder values, loads the images they name into
 * AutoTable.images, and runs the lines in order to drive the mouse, the keyboard and on-screen
 * image checks. Utils.parseQuotes splits each line into fields: the first names the command, the
 * second is usually a point, image or file, and the third and fourth a count and a delay. Loop
 * bodies and runfile lines recurse into executeCommands with their own vector, so jumps and
 * counters stay local to each call. The static utils and the image table are shared by all calls.
 */
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class AutoClick
{
	public static Utils utils;
	public static void main(String[] args)
	{
		
		// Initialises Utils, then runs one command file with four parameter values.
		utils.init();
		executeCommands("c:/users/exampleuser/desktop/commands.csv","printtthis1,printthis2,printthis3,printthis4");
		
	}
	public static void executeCommand(String command)
	{
		// Wraps one command line in a vector so it runs through the same interpreter, with no
		// parameter replacement and no image loading.
		Vector temp=new Vector();
		temp.add(command);
		executeCommands(temp);
	}
	public static void executeCommands(String file)
	{
		executeCommands(file,"");
	}


	public static void executeCommands(String file,String params)
	{
		// Order matters: placeholders are replaced before loadImages parses the lines, so an image
		// name passed as a parameter is loaded too; null params skips replacement.
		Vector vrc=utils.readFromFile(file);
		if(params!=null)
		replaceParams(vrc,params);
		loadImages(vrc,file);
		executeCommands(vrc);
		
	}

	public static void replaceParams(Vector vrc,String params)
	{
		// Replaces the literal text param1 to param4 anywhere in each line with the first four
		// values. A non-empty params must give at least four values or get throws. Replacement is
		// plain substring text.
		Vector temp=Utils.parseQuotes(params);
		if(temp.size()==0)
			return;
		String param1=(String)temp.get(0);
		String param2=(String)temp.get(1);
		String param3=(String)temp.get(2);
		String param4=(String)temp.get(3);
		
		for(int i=0;i<vrc.size();i++)
		{
			vrc.setElementAt(((String)vrc.get(i)).replace("param1",param1),i);
			vrc.setElementAt(((String)vrc.get(i)).replace("param2",param2),i);
			vrc.setElementAt(((String)vrc.get(i)).replace("param3",param3),i);
			vrc.setElementAt(((String)vrc.get(i)).replace("param4",param4),i);
		}
	}
	public static void loadImages(Vector vrc,String file)
	{
		//load the .bmp images referenced by the commands from the "images" folder next to the file
		File f=new File(file);
		String filename=f.getName();
		String path=f.getParent();
		filename=filename.substring(0,filename.length()-4);
		for(int i=0;i<vrc.size();i++)
		{
			Vector temp=Utils.parseQuotes((String)vrc.get(i));
			// Example: for file dir/cmds.csv and a line whose second field is a.bmp, the icon is
			// read from dir/images/a.bmp and stored under the key a.bmp; a read failure is printed
			// and that image is left out.
			if((temp.size()>1)&&(temp.get(1)!=null)&&(((String)temp.get(1)).endsWith(".bmp")))
			{
				ImageIcon img=null;
				try
				{
					img=new javax.swing.ImageIcon(javax.imageio.ImageIO.read(new File(path+File.separator+"images"+File.separator+(String)temp.get(1))));
				}catch(Exception ex){System.out.println(ex);}
				if(img!=null)
				{
					AutoTable.images.put((String)temp.get(1),img);
				}
			}
		}
	}
	/**
	 * Runs command lines top to bottom. The branches are separate ifs that all test the same line,
	 * so each branch sets i itself; a line that leaves i where it was goes on to the next. The
	 * trailing comma in "clickimage," and "sleep," stops
	 * them matching "clickimageall" or "sleep.waitforimage". Repeat counters and loopStart are
	 * local, so each nested call keeps its own.
	 */
	public static void executeCommands(Vector vrc)
	{
		int loopStart=0;
		// Pass counters for repeat lines, indexed by line position and starting at 1; only lines
		// below index 1000 have one.
		int[] arrRepeat=new int[1000];
		for(int i=0;i<arrRepeat.length;i++)
			arrRepeat[i]=1;
		System.out.println("\n\n**** Start Executing Commands **** ");
		for(int i=0;i<vrc.size();)
		{
			String line=(String)vrc.get(i);
			int at=i;
			Vector temp=Utils.parseQuotes((String)vrc.get(i));
			// A blank or empty command line steps forward; the tests below still see the same line
			// text.
			if((temp.size()==0)||(temp.get(0)==null)||(((String)temp.get(0)).length()==0))
			{
				i++;
			}

			//For Loop
			if(line.startsWith("foreachline")||line.startsWith("loop.start.excelsheet"))
			{
				// Each line of this file supplies var1 to var4 and needs at least four fields. The
				// body runs up to the first end marker, so these loops do not nest, and goto or
				// repeat numbers inside the body count from its first line.
				String file=(String)temp.get(1);
				Vector textList=utils.readFromFile(file);
				for(int k=0;k<textList.size();k++)
				{
					System.out.println("Executing for loop for : "+textList.get(k));
					Vector varr=utils.parseQuotes((String)textList.get(k));
					String var1=(String)varr.get(0);
					String var2=(String)varr.get(1);
					String var3=(String)varr.get(2);
					String var4=(String)varr.get(3);
					//Execute the commands up to the end of the loop with the variables replaced
					Vector cmdVector=new Vector();
					for(int z=i+1;z<vrc.size();z++)
					{
						String temp1=(String)vrc.get(z);
						
						if(temp1.startsWith("endforlist")||temp1.startsWith("loop.end.excelsheet"))
						{
							z=vrc.size();
						}
						else
						{
							temp1=temp1.replace("var1",var1);
							temp1=temp1.replace("var2",var2);
							temp1=temp1.replace("var3",var3);
							temp1=temp1.replace("var4",var4);
							cmdVector.add(temp1);
						}
					}
					executeCommands(cmdVector);
				}				
				// Moves i past the first end marker, or to the end of the list if there is none.
				for(int l=i;l<vrc.size();l++)
				{
					if((((String)vrc.get(l)).startsWith("endforlist"))||((((String)vrc.get(l)).startsWith("loop.end.excelsheet"))))
					{
						i=l+1;
						l=vrc.size();
					}
					else if(l==vrc.size()-1)
						i=vrc.size();
				}
			}
			if((line.startsWith("clickpoint"))||(line.startsWith("click.left.point"))||(line.startsWith("click.right.point")))
			{
				// Count and delay fall back to 1 and 100 ms when the third or fourth field is
				// missing or not a number; the last argument is 1 for right clicks and 0
				// otherwise.
				int times=1,delay=100;
				try{times=Integer.parseInt((String)temp.get(2));}catch(Exception ex){times=1;}
				try{delay=Integer.parseInt((String)temp.get(3));}catch(Exception ex){delay=100;}
				PointClick pc=null;
				if(temp.get(1)!=null)
				{
					if(line.startsWith("click.right.point"))
						pc=new PointClick((String)temp.get(1),times,delay,1);
					else
						pc=new PointClick((String)temp.get(1),times,delay,0);
					pc.execute();
					System.out.println("Placed click: "+times+" at "+temp.get(1));
				}
				i++;
			}
			if((line.startsWith("placemouse"))||(line.startsWith("mouse.move")))
			{
				int times=1,delay=100;
				try{times=Integer.parseInt((String)temp.get(2));}catch(Exception ex){times=1;}
				try{delay=Integer.parseInt((String)temp.get(3));}catch(Exception ex){delay=100;}
				PlaceMouse pm=null;
				if(temp.get(1)!=null)
				{
					pm=new PlaceMouse((String)temp.get(1),times,delay);
					pm.execute();
					System.out.println("Placed mouse at : "+temp.get(1));
				}
				i++;
			}
			if((line.startsWith("clickimage,"))||(line.startsWith("click.left.image,"))||(line.startsWith("click.right.image,")))
			{
				// Defaults here are 0 clicks and 1000 ms.
				int times=0,delay=1000;
				try{times=Integer.parseInt((String)temp.get(2));}catch(Exception ex){times=0;}
				try{delay=Integer.parseInt((String)temp.get(3));}catch(Exception ex){delay=1000;}
				ImageClick ic=null;
				if(temp.get(1)!=null)
				{
					if(line.startsWith("click.right.image,"))
						ic=new ImageClick((String)temp.get(1),times,delay,1);
					else
						ic=new ImageClick((String)temp.get(1),times,delay,0);	
					ic.captureAndExecute();
					System.out.println("Clicked Images in page.");
				}
				i++;
			}
			if((line.startsWith("clickimageall"))||(line.startsWith("click.left.allimages")))
			{
				int times=0,delay=1000;
				try{times=Integer.parseInt((String)temp.get(2));}catch(Exception ex){times=0;}
				// A count of 0 becomes 100000. Each pass clicks up to the remaining count and
				// pages down while some remain; it stops when the count is used up or a pass
				// clicks nothing. Example: count 5, first pass clicks 3, page down, second pass
				// clicks 2, done.
				if(times==0)
					times=100000;
				try{delay=Integer.parseInt((String)temp.get(3));}catch(Exception ex){delay=1000;}
				ImageClick ic=null;
				if(temp.get(1)!=null)
				{
					ic=new ImageClick((String)temp.get(1),times,delay,0);
					int clickedcnt=0;
					do
					{
						clickedcnt=ic.captureAndExecute(times);
						if(clickedcnt==0)
						{
							System.out.println("Breaking ......");
							break;
						}
						times=times-clickedcnt;
						if(times>0)
						{
							utils.keyPress(KeyEvent.VK_PAGE_DOWN);
							try{Thread.sleep(1000);}catch(Exception ex){System.out.println(ex);}
						}
					}		
					while(times>0);
					System.out.println("Clicked all Images.");					
				}
				i++;
			}
			if((line.startsWith("presskey")||(line.startsWith("key.press"))))
			{
				int times=1;
				// The second field is a numeric KeyEvent key code; the third, if present, is a
				// press count, with 1 used when it is not a number.
				if((temp.size()>0)&&(temp.get(1)!=null)&&(temp.get(2)!=null))
				{
					try{times=Integer.parseInt((String)temp.get(2));}catch(Exception ex){times=1;}
					utils.keyPress(Integer.parseInt((String)temp.get(1)),times);
					System.out.println("Pressed Key : "+KeyEvent.getKeyText(Integer.parseInt((String)temp.get(1)))+" "+times+" times.");
				}
				else
				{
					if((temp.size()>0)&&(temp.get(1)!=null))
					{
						utils.keyPress(Integer.parseInt((String)temp.get(1)));
						System.out.println("Pressed Key"+KeyEvent.getKeyText(Integer.parseInt((String)temp.get(1))));
					}
				}
				i++;
			}
			if(line.startsWith("key.hold"))
			{
				utils.keyHold(Integer.parseInt((String)temp.get(1)));
				System.out.println("Holding Key : "+KeyEvent.getKeyText(Integer.parseInt((String)temp.get(1))));
				i++;
			}
			if((line.startsWith("opensite"))||(line.startsWith("open.website"))||(line.startsWith("open.application")))
			{
				// Waits afterwards for the fourth field in ms, 10000 by default, even when no
				// target is given.
				int delay=10000;
				try{delay=Integer.parseInt((String)temp.get(3));}catch(Exception ex){delay=10000;}
				if((temp.size()>0)&&(temp.get(1)!=null))
				{
					utils.openSite((String)temp.get(1));
					System.out.println("Open Site ::"+temp.get(1));
				}
				try
				{
					Thread.sleep(delay);
				}catch(Exception e){System.out.println(e);}
				i++;
			}
			// Has no action; the check at the end of the loop moves past it.
			if(line.startsWith("continue"))
			{

			}
			if(line.startsWith("goto"))
			{
				// The target is a 1-based line number: goto,5 sets i to index 4. A goto naming its
				// own line moves on through that end check.
				i=Integer.parseInt((String)temp.get(1));
				i--;
			}

			if(line.startsWith("copytext")||(line.startsWith("text.copy")))
			{
				if((temp.size()>0)&&(temp.get(1)!=null))
				{
					utils.paste((String)temp.get(1));
					System.out.println("Copied Text :"+temp.get(1));
				}
				i++;
			}
			if(line.startsWith("cleartext")||(line.startsWith("text.clear")))
			{
				utils.clean();
				System.out.println("Cleared Text. did CtrlA+Delete.");
				i++;
			}
			if(line.startsWith("sleep,")||(line.startsWith("sleep.milliseconds")))
			{
				if((temp.size()>0)&&(temp.get(1)!=null))
				{
					utils.sleep(Integer.parseInt((String)temp.get(1)));
					System.out.println("Sleep for "+temp.get(1));
				}
				i++;
			}
			if(line.startsWith("waitforimage,")||(line.startsWith("sleep.waitforimage")))
			{
				// A timeout of 0, also used when the third field is missing or not a number, waits
				// with no limit.
				int timeout=0;
				try{timeout=Integer.parseInt((String)temp.get(2));}catch(Exception ex){timeout=0;}
				waitForImage(temp,timeout);
				i++;
			}
			if(line.startsWith("exitforimage")||(line.startsWith("exit.ifimagefound")))
			{
				// Setting i to the size ends only this call, so a caller running a loop body or
				// another file carries on.
				if(exitForImage(temp))
				{
					System.out.println(" **** Exit Image Found **** Execution Stopped ***");
					i=vrc.size();
				}
				else
					i++;
			}
			if(line.startsWith("runfile")||(line.startsWith("run.autoclickfile")))
			{
				// The third field, when present, becomes the params of the nested file.
				if((temp.size()>0)&&(temp.get(1)!=null)&&(temp.get(2)!=null))
				{
					System.out.println("Running file :"+temp.get(1)+" "+temp.get(2));
					executeCommands((String)temp.get(1),(String)temp.get(2));
				}
				else if((temp.size()>0)&&(temp.get(1)!=null))
				{
					System.out.println("Running file :"+temp.get(1));
					executeCommands((String)temp.get(1),"");
				}
				i++;
			}
			if(line.startsWith("endif")||(line.startsWith("end.if.imagecount")))
			{
				i++;
			}
			if(line.startsWith("endforloop")||(line.startsWith("end.for.imagecount")))
			{
				// Returns to the latest for.imagecount header so its count is checked again;
				// loopStart holds one index, so only one such loop is tracked per call.
				i=loopStart;				
			}

			if(line.startsWith("forimagecount")||(line.startsWith("for.imagecount")))
			{
				loopStart=i;
				if((temp.size()>1)&&(temp.get(1)!=null)&&(temp.get(2)!=null))
				{
					// The body runs while the screen count equals the third field; otherwise
					// findEndfor skips to just past the end marker. ifImageCount gives -1 on
					// error, so any non-negative expected count then skips.
					int expected=Integer.parseInt((String)temp.get(2));
					int got=ifImageCount(temp);
					if(expected==got)
					{
						System.out.println(" Required Image Count Found "+got);
						i++;
					}
					else
					{
						i=findEndfor(vrc, i);
						System.out.println(" Required Image Count Found "+got +" Jumping to step"+(i+1));
						i++;
					}	
				}
			}

			if((line.startsWith("ifimagecount"))||((line.startsWith("if.imagecount"))))
			{
				// Same check as for.imagecount, run once; on a mismatch it skips to just past the
				// first endif from here.
				if((temp.size()>1)&&(temp.get(1)!=null)&&(temp.get(2)!=null))
				{
					int expected=Integer.parseInt((String)temp.get(2));
					int got=ifImageCount(temp);
					if(expected==got)
					{
						System.out.println(" Required Image Count Found "+got);
						i++;
					}
					else
					{
						i=findEndif(vrc, i);
						System.out.println(" Required Image Count Found "+got +" Jumping to step"+(i+1));
						i++;
					}	
				}
			}

			if((line.startsWith("repeat"))||(line.startsWith("loop.repeat")))
			{
				if((temp.size()>0)&&(temp.get(1)!=null)&&(temp.get(2)!=null))
				{
					// The start is a 1-based line number. Example: repeat,2,3 at index 6 jumps to
					// index 1 while its counter goes 1 to 2 to 3; on the third arrival the counter
					// resets to 1 and i moves on, so that block runs three times and again if
					// reached later.
					int startFrom=Integer.parseInt((String)temp.get(1));
					int times=Integer.parseInt((String)temp.get(2));
					if(arrRepeat[i]<times)
					{
						arrRepeat[i]++;
						i=startFrom-1;
						// Uses at because i already points to the jump target.
						System.out.println("Repeating :"+i+" for "+arrRepeat[at]+" time.");
					}
					else
					{
						arrRepeat[i]=1;
						i++;
					}
				}
				else
					i++;
			}
			// Lines that match no command, or that left i unchanged, move on here so they do not
			// stall the loop.
			if(i==at)
				i++;
		}
		System.out.println("**** End Executing Commands **** \n");
	}
	public static int findEndif(Vector vrc, int start)
	{
		// Searches from start, inclusive; returning vrc.size() when no marker exists makes the
		// caller's i++ step past the end and finish the run.
		for(int i=start;i<vrc.size();i++)
		{
			if(((String)vrc.get(i)).startsWith("endif"))
				return i;
			if(((String)vrc.get(i)).startsWith("end.if.imagecount"))
				return i;	
		}
		return vrc.size();
	}
	public static int findEndfor(Vector vrc, int start)
	{
		// Returns the first end marker after start, so an inner for.imagecount block's marker also
		// closes an outer one.
		for(int i=start;i<vrc.size();i++)
		{
			if(((String)vrc.get(i)).startsWith("endforloop"))
				return i;

			if(((String)vrc.get(i)).startsWith("end.for.imagecount"))
				return i;	
		}
		return vrc.size();
	}
	public static boolean exitForImage(Vector vrc)
	{
		// The second field names the image; true when getSubImages returns at least one match, and
		// any exception is printed and counts as not found.
		try
		{
			MyImage myImage=new MyImage();
			MyImage subImage=new MyImage((String)vrc.get(1));
			Vector rc=myImage.getSubImages(subImage);
			if(rc.size()!=0)
				return true;
			else
				return false;
		}catch(Exception ex)
		{
			System.out.println(ex);
		}
		return false;
		
	}
	public static int ifImageCount(Vector vrc)
	{
		// Returns the size of the match list for the image in the second field, or -1 if anything
		// throws.
		try
		{
			MyImage myImage=new MyImage();
			MyImage subImage=new MyImage((String)vrc.get(1));
			Vector rc=myImage.getSubImages(subImage);
			return rc.size();
		}catch(Exception ex)
		{
			System.out.println(ex);
		}
		return -1;
	}
	public static void waitForImage(Vector vrc,int timeout)
	{
		System.out.print("\n Waiting for image/timeout(0 forever) "+timeout+" Seconds ");
		// Sleeps one second after each miss or error. Example: timeout 3 makes at most three
		// checks, then returns with no sign to the caller of whether the image appeared.
		int timeelapsed=0;
		do
		{
			try
			{
				System.out.print(".");
				MyImage myImage=new MyImage();
				MyImage subImage=new MyImage((String)vrc.get(1));
				Vector rc=myImage.getSubImages(subImage);
				if(rc.size()!=0)
				{
					return;
				}
				else
				{
					Thread.sleep(1000);
					timeelapsed++;
				}
			}catch(Exception ex)
			{
				System.out.println(ex);
				utils.sleep(1000);
				timeelapsed++;
			}
		}while(((timeout==0)||(timeelapsed<timeout)));
	}
	
}
