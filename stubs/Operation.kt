// Stand-in for the runtime package aws.smithy.kotlin.runtime.operation: only what this library calls.
package aws.smithy.kotlin.runtime.operation

/**
 * What one operation call carries from step to step; this library reads nothing from it.
 */
public class ExecutionContext
