package unnamed;

// SKELETON: to be written (issue 4)
public class ToolHelper {
}
