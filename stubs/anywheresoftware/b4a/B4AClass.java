// Stand-in for the B4A runtime's B4AClass, the base of the app's class modules (own code, written from its callers).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        @Override
        public BA getBA() {
            return ba;
        }

        public BA getActivityBA() {
            BA activityBA = ba == null ? null : ba.getActivityBA();
            return activityBA != null ? activityBA : ba;
        }
    }
}
