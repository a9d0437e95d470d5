/*
 * Times and logs every method run in a REST controller bean, except TestController.test, as Spring
 * AOP around-advice. Before the call it captures the current servlet request and builds a
 * "class.method(args)" message. After the call it always logs the elapsed time through Logger.
 * When database logging is switched on in ServletInitParams, it also works out a status code from
 * the result or the exception. It then sends that code and the request details to the application
 * server through the scan API manager, which it gets from the injected Utils proxy.
 */
package obvatia.mobile.rest.util;

import obvatia.bl.webservices.rest.IScanApiMgr;
import obvatia.bl.webservices.rest.RestApiStatusCode;
import obvatia.exceptions.RestValidationException;
import obvatia.mobile.rest.model.ServletInitParams;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class LoggingHandler {

    @Autowired
    private Utils utils;

    @Pointcut("within(@org.springframework.web.bind.annotation.RestController *)")
    public void controller() {}

    @Pointcut("execution(* *.*(..))")
    protected void allMethod() {}

    @Pointcut("execution(* obvatia.mobile.rest.test.TestController.test(..))")
    protected void testMethods() {}

    @Around("controller() && allMethod() && ! testMethods()")
    public Object logAround(ProceedingJoinPoint joinPoint) throws Throwable {
        boolean logging = ServletInitParams.getInstance().isDbLogging();
        Object result = null;
        // The request is captured before proceeding; without a bound request Spring throws here,
        // so the controller method is never run.
        HttpServletRequest servletRequest =
                ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        RestApiStatusCode returnCode = RestApiStatusCode.OK;

        String className = joinPoint.getSignature().getDeclaringTypeName();
        String methodName = joinPoint.getSignature().getName();
        String params = listParameters(joinPoint.getArgs());

        String message = className + "." + methodName + params;
        long start = System.currentTimeMillis();
        try {
            result = joinPoint.proceed();
            // Only a method that returns a RestApiStatusCode sets its own code; any other result
            // keeps OK.
            if (logging && result instanceof RestApiStatusCode) {
                returnCode = (RestApiStatusCode) result;
            }
        } catch (Throwable e) {
            if (logging) {
                // A RestValidationException carries its own status code, and any other throwable
                // maps to INTERNAL_SERVER_ERROR; the throwable is rethrown unchanged, so the
                // finally block logs it with a null result.
                if (e instanceof RestValidationException) {
                    returnCode = ((RestValidationException) e).getStatusCode();
                } else {
                    returnCode = RestApiStatusCode.INTERNAL_SERVER_ERROR;
                }
            }
            throw e;
        } finally {
            long elapsedTime = System.currentTimeMillis() - start;
            Logger.log("Method " + message + " execution time : " +
                    elapsedTime + " ms");
            if (logging) {
                logRequest(servletRequest, returnCode, result, message);
            }
        }
        return result;
    }

    private String getValue(Object result) {
        String returnValue = null;
        if (null != result) {
            // This detects the default Object.toString form, for example "Foo@1f" when hashCode is
            // 31. Such objects are dumped field by field through reflection, while classes that
            // override toString keep their own text.
            if (result.toString().endsWith("@" + Integer.toHexString(result.hashCode()))) {
                returnValue = ReflectionToStringBuilder.toString(result);
            } else {
                returnValue = result.toString();
            }
        }
        return returnValue;
    }

    private String listParameters(Object[] objects) {
        String s = "(";
        List<Object> params = new ArrayList<>();
        for ( int i = 0; i < objects.length; i++ ) {
            // Request arguments are left out of the message; for example, args (request, 5, "x")
            // give "(5, x)", no args give "()", and a null arg prints "null".
            if (!(objects[i] instanceof HttpServletRequest)) {
                params.add(objects[i]);
            }
        }

        for ( int i = 0; i < params.size(); i++ ) {
            s += params.get(i) + (i < params.size() - 1 ? ", " : "");
        }

        return s + ")";
    }

    private void logRequest(HttpServletRequest request, RestApiStatusCode returnCode, Object result, String message) {
        Timestamp requestTimestamp = new Timestamp(System.currentTimeMillis());
        String transactionType = request.getMethod();
        String function = request.getRequestURI();
        // The "?query" part is appended only when the request has a query string.
        String fullUrl = request.getRequestURL().toString() + (request.getQueryString() == null ? "" : "?" + request.getQueryString());

        try {
            ((IScanApiMgr) utils.getProxy().getRestApiMgr(IScanApiMgr.class))
                    .logRequest(
                            requestTimestamp,
                            transactionType,
                            fullUrl,
                            function,
                            message,
                            returnCode,
                            getValue(result)
                    );
        } catch (Exception e) {
            // Failures are swallowed so that remote logging, which runs inside the finally block,
            // never replaces the controller's result or exception.
            Logger.log("", e);
        }
    }

}
