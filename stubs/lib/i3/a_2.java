// Stand-in for the image-picker library (dhaval2404 ImagePicker; shrunk as h3.b_2 = ImagePicker.Builder,
// i3.a_2 = ImageProvider) that the app uses; the library is not served here.
package i3;

public enum a_2 {
    BOTH, GALLERY, CAMERA
}
