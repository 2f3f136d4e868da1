package fenveRia;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * DBConnectTest
 * @link test unitaire de la classe DBConnect
 */
class DBConnectTest {

	@Test
	void test() {
		Assertions.fail("Not yet implemented");
	}

}
