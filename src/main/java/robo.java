/**
 * Entry point that starts the program through AutoTable.start and ignores its arguments.
 */
class robo {
	public static void main(String[] args) {
		AutoTable.start();
	}
}
