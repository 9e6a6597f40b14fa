/* Stand-in for the backend library it.saga.*: a job of the scheduler: its name and group, the method of a bean class it runs with its parameters, and when (a cron expression). */
package it.saga.library.authentication.scheduler;

public class AutJobDescriptor {

    private String description;
    private String name;
    private String group;
    private String beanClass;
    private String method;
    private Object[] methodParameters;
    private String cronTriggerExpression;

    public AutJobDescriptor(String description, String name, String group, String beanClass, String method, Object[] methodParameters,
            String cronTriggerExpression) {
        this.description = description;
        this.name = name;
        this.group = group;
        this.beanClass = beanClass;
        this.method = method;
        this.methodParameters = methodParameters;
        this.cronTriggerExpression = cronTriggerExpression;
    }

    /** The cron expression of a job run every day at that time ("seconds minutes hours * * ?"). */
    public static String getDailyCron(int hour, int minute, int second) {
        return second + " " + minute + " " + hour + " * * ?";
    }

    /** The key of the job in the scheduler: its group and name. */
    public String getKey() {
        return group + "." + name;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public String getBeanClass() {
        return beanClass;
    }

    public String getMethod() {
        return method;
    }

    public Object[] getMethodParameters() {
        return methodParameters;
    }

    public void setMethodParameters(Object[] methodParameters) {
        this.methodParameters = methodParameters;
    }

    public String getCronTriggerExpression() {
        return cronTriggerExpression;
    }

    public void setCronTriggerExpression(String cronTriggerExpression) {
        this.cronTriggerExpression = cronTriggerExpression;
    }
}
