package app.teenager.password;

/**
 * Model of the teenager-mode password presenter; the request goes through GameApi.
 */
public class PasswordModel implements PasswordContract.Model {
}
