package ads.frames;

/** The ad frame AdService hands out; named only as a type. */
public interface FrameHandle
{
}
