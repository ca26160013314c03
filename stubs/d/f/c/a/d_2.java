// Stand-in for Firebase Auth's AuthResult (short name), the result of a sign-in or sign-up task.
package d.f.c.a;

public class d_2 {
}
