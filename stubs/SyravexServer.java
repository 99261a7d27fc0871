// Stand-in syravex server: prints what is posted to it, answers success.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class SyravexServer
{
	public static void main(String[] args) throws Exception {
		var server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			System.out.println(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
		});
		server.start();
	}
}
