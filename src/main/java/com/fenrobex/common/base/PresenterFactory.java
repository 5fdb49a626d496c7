package com.fenrobex.common.base;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter of a screen from the presenter type its class gives its base
 * (e.g. {@code LoginActivity extends BaseSecondaryMvpActivity<LoginPresenter>}): the app never
 * creates presenters itself.
 */
public final class PresenterFactory {

    private PresenterFactory() {
    }

    /**
     * Walks up from screenClass to the first superclass whose type arguments name a concrete
     * presenter class, and creates it with its no-arg constructor. Null when no type argument names
     * one (a raw base).
     */
    @SuppressWarnings("unchecked")
    public static <P> P create(Class<?> screenClass) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                Class<?> argumentClass = rawClass(argument);
                if (argumentClass != null && AbstractBasePresenter.class.isAssignableFrom(argumentClass)
                        && !Modifier.isAbstract(argumentClass.getModifiers())) {
                    try {
                        java.lang.reflect.Constructor<?> constructor = argumentClass.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        return (P) constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create presenter " + argumentClass.getName(), e);
                    }
                }
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            return raw instanceof Class ? (Class<?>) raw : null;
        }
        return null;
    }
}
